/*
 * Pairs a status string with address details; details are typed as ManualAddressDetail, not
 * VerifyAddressDetail.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class VerifyAddressResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("details") val details: ManualAddressDetail? = null
)
