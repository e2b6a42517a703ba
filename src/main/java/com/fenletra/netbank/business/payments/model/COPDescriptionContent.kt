package com.fenletra.netbank.business.payments.model

/**
 * UI content used on the COPDescription screen.
 *
 * All fields except enteredDetailsHeading are not optional.
 *
 * @property pageTitle Text for the toolbar title
 * @property copInfo Informative text
 * @property copBodyTitle Title for the body
 * @property enteredDetailsHeading Title for the entered details
 * @property nextButton CTA button to continue going through the payment flow
 * @property cancelButton CTA button to start the cancel flow
 */
data class COPDescriptionContent(
    val pageTitle: String,
    val copInfo: String,
    val copBodyTitle: String,
    val enteredDetailsHeading: String?,
    val nextButton: String,
    val cancelButton: String,
)
