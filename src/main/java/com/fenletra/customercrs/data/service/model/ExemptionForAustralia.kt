/*
 * Gson reads four nullable strings from one JSON object: a code and a name, plus an exemption code
 * and its description.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

data class ExemptionForAustralia(
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("exemptionCode")
    val exemptionCode: String?,
    @SerializedName("exemptionDescription")
    val exemptionDescription: String?
)
