/*
 * Maps the whole explore JSON payload through Gson: string metadata fields plus the list of
 * ExploreData rows.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

/**
 * "snapshotAsAt" stays a raw string; no date parsing happens here.
 */
data class ExploreResponse(
    @SerializedName("snapshotAsAt")
    val snapshotAsAt: String,
    @SerializedName("themeType")
    val themeType: String,
    @SerializedName("exchangeCode")
    val exchangeCode: String,
    @SerializedName("securityType")
    val securityType: String,
    @SerializedName("data")
    val data: List<ExploreData>
)
