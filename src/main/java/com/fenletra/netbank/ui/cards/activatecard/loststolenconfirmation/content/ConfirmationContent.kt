/*
 * Groups seven required, non-null text strings into one data class, which is compared and copied
 * by value.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.content

data class ConfirmationContent(
    val confirmationTitle: String,
    val confirmationSubheading: String,
    val infoText: String,
    val paymentInfoText: String,
    val activateButtonText: String,
    val laterButtonText: String,
    val additionalCardText: String
)
