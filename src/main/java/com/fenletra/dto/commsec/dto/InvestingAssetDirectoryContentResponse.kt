/*
 * Wraps a page name and a list of AssetDirectory entries; Gson leaves absent keys null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class InvestingAssetDirectoryContentResponse(
    @SerializedName("pageName")
    val pageName: String?,

    @SerializedName("assetDirectory")
    val assetDirectory: List<AssetDirectory>?
)
