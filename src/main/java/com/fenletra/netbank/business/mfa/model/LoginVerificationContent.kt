package com.fenletra.netbank.business.mfa.model

/**
 * Content that is common on the verify log in view.
 *
 * @property bodyContent The body content for the user on the view.
 * @property confirmationDialogContent The confirmation dialog content.
 * @property dateTimeLabelContent The date and time label content for the login attempt details.
 * @property deviceLabelContent The device label content for the login attempt details.
 * @property locationLabelContent The location label content for the login attempt details.
 * @property negativeCTAContent The negative cta button content for the user to interact with.
 * @property pageTagContent The page tag content for the view.
 * @property positiveCTAContent The positive cta button content for the user to interact with.
 * @property titleContent The title content of the view for the user.
 */
data class LoginVerificationContent(
    val bodyContent: String,
    val confirmationDialogContent: ConfirmationDialogContent,
    val dateTimeLabelContent: String,
    val deviceLabelContent: String,
    val locationLabelContent: String,
    val negativeCTAContent: CTAContent,
    val pageTagContent: String,
    val positiveCTAContent: CTAContent,
    val titleContent: String
)
