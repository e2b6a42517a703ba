/*
 * Gson model of one address, where every field is nullable and defaulted so partial JSON still
 * maps.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name; isPostalAddress is null, not false, when
 * missing.
 */
data class VerifyAddressDetail(
    @SerializedName("line1") val line1: String? = null,
    @SerializedName("line2") val line2: String? = null,
    @SerializedName("suburb") val suburb: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("postCode") val postCode: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("addressType") val addressType: String? = null,
    @SerializedName("isPostalAddress") val isPostalAddress: Boolean? = null
)
