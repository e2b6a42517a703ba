/*
 * Pairs a section title with the content for its single portfolio tile.
 */
package com.fenletra.homehubinlife.business.model

data class PortfolioInfoContent(
    val title: String,
    val portfolioTile: PortfolioTileContent
)
