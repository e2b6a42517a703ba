/*
 * Gson-mapped title and nested MyPortfolioTile; each is null when its JSON key is missing.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class MyPortfolioInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("myPortfolioTile")
    val myPortfolioTile: MyPortfolioTile?,
)
