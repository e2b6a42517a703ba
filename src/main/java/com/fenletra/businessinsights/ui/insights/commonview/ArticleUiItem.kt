package com.fenletra.businessinsights.ui.insights.commonview

/**
 * Data model representing an Article for Article Tiles.
 *
 * @param header Header title of the Article Tile Section.
 * @param items List of [ArticleDataUiItem].
 */
data class ArticleUiItem(
    val header: String,
    val items: List<ArticleDataUiItem>
) {
    /**
     * One article tile; link and analyticsId are passed unchanged to the selection callback when
     * the tile is tapped.
     */
    data class ArticleDataUiItem(
        val title: String,
        val imageUrl: String,
        val link: String,
        val analyticsId: String?
    )
}
