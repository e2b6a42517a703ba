/*
 * Primary and secondary footer action titles, each paired with its interaction key.
 */
package com.fenletra.netbank.business.digiconsent.model

data class PrivacyStatementFooterAction(
    val actionTitle: String,
    val actionTitleInteractionKey: String,
    val secondaryActionTitle: String,
    val secondaryInteractionKey: String,
)
