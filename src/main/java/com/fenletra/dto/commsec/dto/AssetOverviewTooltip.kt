/*
 * Gson-mapped tooltip data: info text plus a toolTipButton string, both nullable.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class AssetOverviewTooltip(
    @SerializedName("info")
    val info: String?,
    @SerializedName("toolTipButton")
    val toolTipButton: String?,
)
