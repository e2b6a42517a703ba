/*
 * Shows one section of article tiles: a header plus one tile per article, placed in one of two
 * containers depending on the device font scale. `bind` picks the container, clears it and hands
 * each article to `addArticleItem`. That method inflates a tile into the container and sizes it
 * for the chosen layout. It then sets the title, the click action and the accessibility text.
 * Clicking a tile passes the article's link and analytics id to `onArticleSelection`.
 */
package com.fenletra.businessinsights.ui.insights.commonview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.ui.R as AppResources
import com.fenletra.businessinsights.ui.databinding.ItemCustomerSummaryArticleBinding
import com.fenletra.businessinsights.ui.databinding.ItemCustomerSummaryArticleSectionBinding
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.CardView

/**
 * Viewholder to hold one Article Tile Section.
 * @param viewBinding [ItemCustomerSummaryArticleSectionBinding] Binding object of Article Tile Section.
 * @param onArticleSelection Click listener to open the Article Page URL.
 */
class ArticleViewHolder(
    private val viewBinding: ItemCustomerSummaryArticleSectionBinding,
    private val onArticleSelection: (String, String?) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Binds Articles list to the View.
     * @param item [ArticleUiItem] data model object contains list of Articles to be displayed.
     */
    fun bind(item: ArticleUiItem) {
        viewBinding.articleHeader.text = item.header

        // Scales of 1.3 or more count as large, so the default 1.0 uses the normal container and
        // 1.3 uses the large-font one.
        val isLargeFontScale =
            viewBinding.root.context.resources.configuration.fontScale >= LARGE_FONT_THRESHOLD
        val articleContainer = if (isLargeFontScale) {
            viewBinding.articleContainerForLargerFont
        } else {
            viewBinding.articleContainer
        }

        // The holder is reused for other items, so without clearing, tiles from an earlier bind
        // would pile up after the new ones.
        articleContainer.removeAllViews()
        item.items.forEach {
            addArticleItem(it, articleContainer, isLargeFontScale)
        }
    }

    /**
     * Add a new Article Tile object to the list with parent.
     */
    private fun addArticleItem(
        item: ArticleUiItem.ArticleDataUiItem,
        parent: LinearLayout,
        isLargeFontScale: Boolean
    ) {
        val inflater = LayoutInflater.from(parent.context)
        // Passing true attaches the tile to `parent` right away, which gives `articleCard` the
        // parent's layout params so the width can be set on them below.
        val articleBinding = ItemCustomerSummaryArticleBinding.inflate(inflater, parent, true)

        if (isLargeFontScale) {
            // In large-font mode the tile fills the row, gets a spacing2x right margin and has no
            // minimum height; no image is loaded here.
            articleBinding.articleCard.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            (articleBinding.articleCard.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin =
                itemView.resources.getDimension(R.dimen.spacing2x).toInt()
            articleBinding.articleLayout.setMinHeight(0)
        } else {
            // Normal tiles take 40 percent of the screen width, computed by `InsightsViewUtils`,
            // and show the icon and a three-line title.
            articleBinding.articleCard.layoutParams.width =
                InsightsViewUtils.getScreenWidthPercentage(
                    WIDTH_PERCENT_ARTICLE_TILE,
                    articleBinding.root.context.resources
                )
            InsightsViewUtils.loadImageFromUrl(item.imageUrl, articleBinding.articleIcon)
            articleBinding.articleIcon.visibility = View.VISIBLE
            articleBinding.articleText.setLines(DEFAULT_LINE_COUNT)
        }
        articleBinding.articleText.text = item.title
        articleBinding.root.setOnClickListener {
            // The analytics id may be null; it is forwarded unchanged.
            onArticleSelection(item.link, item.analyticsId)
        }
        setAccessibilityData(articleBinding.root, item)
    }

    /**
     * Sets appropriate value for accessibility support for the [root] Article Tile item.
     */
    private fun setAccessibilityData(root: CardView, item: ArticleUiItem.ArticleDataUiItem) {
        InsightsViewUtils.setAccessibilityInfo(
            root,
            item.title,
            itemView.resources.getString(AppResources.string.article_tile_action)
        )
    }
}

/**
 * Font scale at or above which the large-font layout is used.
 */
private const val LARGE_FONT_THRESHOLD = 1.3f
private const val WIDTH_PERCENT_ARTICLE_TILE = 40
private const val DEFAULT_LINE_COUNT = 3
