/*
 * Holds the icon, the texts and the button label shown on the active-card page.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.contract

data class CardActivationStatusUiContent(
    val icon: String,
    val header: String,
    val body: String,
    val actionButtonText: String
)
