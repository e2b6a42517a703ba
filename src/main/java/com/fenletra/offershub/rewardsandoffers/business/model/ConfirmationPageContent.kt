package com.fenletra.offershub.rewardsandoffers.business.model

import serialization.JsonFieldName

/**
 * JSON keys carry a "confirmationPage" prefix that the property names drop; every field is
 * nullable, so a missing key leaves null rather than failing.
 */
data class ConfirmationPageContent(
    @JsonFieldName("confirmationPageHeadingText")
    val headingText: String?,
    @JsonFieldName("confirmationPageDescriptionText")
    val descriptionText: String?,
    @JsonFieldName("confirmationPageDescriptionEmail")
    val descriptionEmail: String?,
    @JsonFieldName("confirmationPageDescriptionMail")
    val descriptionMail: String?,
    @JsonFieldName("confirmationPagePrimaryCTALabel")
    val ctaLabel: String?
)
