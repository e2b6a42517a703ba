package com.fenletra.customercrs.data.service.model

import serialization.JsonFieldName

/**
 * Model holds tax requirements: whether they are mandatory, a description
 * and the list of tax exemption reasons.
 */
data class TaxRequirementsResponse(
    @field:JsonFieldName("isMandatory")
    val isMandatory: Boolean?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("exemptedReasons")
    val countryExemptionReasonList: List<TaxExemptionReasonResponse>?,
)
