package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Model holds tax requirements: whether they are mandatory, a description
 * and the list of tax exemption reasons.
 */
data class TaxRequirementsResponse(
    @field:SerializedName("isMandatory")
    val isMandatory: Boolean?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("exemptedReasons")
    val countryExemptionReasonList: List<TaxExemptionReasonResponse>?,
)
