package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Portfolio section content. The tile is null when its key is absent.
 */
data class MyPortfolioInfo(
    @c_2("title")
    val title: String?,
    @c_2("myPortfolioTile")
    val myPortfolioTile: MyPortfolioTile?,
)
