/*
 * Gson-mapped overview tile holding text, a nested tooltip and a list of name and value rows.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class AssetOverviewTile(
    @SerializedName("title")
    val title: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("toolTip")
    val tooltip: AssetOverviewTooltip?,
    @SerializedName("infoList")
    val infoList: List<AssetInformation>?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
)
