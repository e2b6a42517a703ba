package com.fenletra.netbank.business.mfa.model

/**
 * Content that is common on the generic error and netbank approved views.
 *
 * @property bodyContent The body content for the user on the view.
 * @property pageTagContent The page tag content for the view.
 * @property positiveCTAContent The content for the positive cta button.
 * @property linkCTAContent The content for the link cta, may be null.
 * @property titleContent The content for the title on the view.
 */
data class GenericErrorAndNetbankApprovedContent(
    val bodyContent: String,
    val pageTagContent: String,
    val positiveCTAContent: CTAContent,
    val linkCTAContent: CTAContent?,
    val titleContent: String
)
