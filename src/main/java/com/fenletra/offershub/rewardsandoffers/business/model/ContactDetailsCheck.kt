package com.fenletra.offershub.rewardsandoffers.business.model

import serialization.JsonFieldName

/**
 * Property names match the JSON keys exactly; all four are nullable, so absent content yields
 * null.
 */
data class ContactDetailsCheck(
    @JsonFieldName("contactDetailsCheckText")
    val contactDetailsCheckText: String?,
    @JsonFieldName("contactDetailsCheckWarningHeadingText")
    val contactDetailsCheckWarningHeadingText: String?,
    @JsonFieldName("contactDetailsCheckWarningDescriptionText")
    val contactDetailsCheckWarningDescriptionText: String?,
    @JsonFieldName("contactDetailsCheckWarningButtonLabel")
    val contactDetailsCheckWarningButtonLabel: String?
)
