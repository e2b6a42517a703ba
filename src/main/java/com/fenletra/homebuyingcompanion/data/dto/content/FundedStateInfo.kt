package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * An object class that holds fund state information
 */
data class FundedStateInfo(
    @SerializedName("infoList") val hubStateInfoList: List<HubStateInfo>?,
    @SerializedName("ctaList") val ctaList: List<HomeLoanApplicationCtaInfo>?,
    @SerializedName("brokerInfoIds") val brokerInfoIds: List<String>?,
    @SerializedName("lenderInfoIds") val lenderInfoIds: List<String>?
)
