/*
 * String model with an analytics page, title and description, plus one primary action's title and
 * interaction key.
 */
package com.fenletra.netbank.business.digiconsent.model

data class PrivacyNoticeDetailsActionCta (
    val analyticPage: String,
    val title: String,
    val description: String,
    val actionTitlePrimary: String,
    val primaryInteractionKey: String,
)
