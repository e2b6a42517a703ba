/*
 * Gson model for an ETF listing section: heading, Etf entries, an explore action and a disclaimer.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * If etfList is missing, it comes back null rather than as an empty list.
 */
data class CommSecPocketEtf(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("etfList")
    val etfList: List<Etf>?,
    @SerializedName("exploreAction")
    val exploreAction: EtfAction?,
    @SerializedName("disclaimer")
    val disclaimer: String?
)
