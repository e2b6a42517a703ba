package com.fenletra.customercrs.data.service.model

import serialization.JsonFieldName

/**
 * Each property maps to the JSON key in its JsonFieldName annotation, so Kotlin names may differ
 * from the wire names. All fields are nullable, so a response that omits any key still
 * deserializes and callers must handle null text.
 */
data class AddTinDetails(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("exemptionInfoTitle") val exemptionInfoTitle: String?,
    @JsonFieldName("exemptionInfoDescription") val exemptionInfoDescription: String?,
    @JsonFieldName("exemptionInfoButtonTitle") val exemptionInfoButtonTitle: String?,
    @JsonFieldName("tinExemptionButtonTitle") val tinExemptionButtonTitle: String?,
    @JsonFieldName("editButtonTitle") val editButtonTitle: String?,
    @JsonFieldName("editTitle") val editTitle: String?,
    @JsonFieldName("removeCountryButtonTitle") val removeCountryButtonTitle: String?,
    @JsonFieldName("removeExemptionCountryButtonTitle") val removeExemptionCountryButtonTitle: String?,
    @JsonFieldName("exemptionInfoTitleForRemove") val exemptionInfoTitleForRemove: String?,
    @JsonFieldName("exemptionInfoDescriptionForRemove") val exemptionInfoDescriptionForRemove: String?,
    @JsonFieldName("tinInvalidMessage") val tinInvalidMessage: String?,
    @JsonFieldName("submitButtonTitle") val submitButtonTitle: String?
)
