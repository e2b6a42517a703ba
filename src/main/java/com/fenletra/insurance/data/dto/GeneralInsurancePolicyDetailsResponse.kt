/*
 * Gson model of policy details: cover and description text plus titled sections of key/value rows,
 * with the JSON keys "title" and "contentItems" read into titleKey and entries.
 */
package com.fenletra.insurance.data.dto

import com.google.gson.annotations.SerializedName

data class GeneralInsurancePolicyDetailsResponse(
    val policyCover: String?,
    val description: String?,
    val contents: List<GeneralInsurancePolicyDetailsSection>?
) {
    data class GeneralInsurancePolicyDetailsSection(
        @SerializedName("title") val titleKey: String?,
        @SerializedName("contentItems") val entries: List<GeneralInsurancePolicyDetailsKeyValuePair>?
    ) {
        data class GeneralInsurancePolicyDetailsKeyValuePair(val key: String?, val value: String?)
    }
}
