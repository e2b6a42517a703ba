/*
 * Has the same shape as DeclineDigiConsent but holds only one primary action and key. It is also
 * Serializable.
 */
package com.fenletra.netbank.navigation.digiconsent

import java.io.Serializable

data class DigiConsentAction(
    val analyticPage: String,
    val title: String,
    val description: String,
    val actionTitlePrimary: String,
    val primaryInteractionKey: String
) : Serializable
