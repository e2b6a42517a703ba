/*
 * Models the investing hub's list items, each carrying an itemKey that identifies the instance and
 * an itemType that names its kind. Most keys are the type name, then '#', then the content fields.
 */
package com.fenletra.investinghub.ui.model

import com.fenletra.investinghub.business.home.InvestingHubLearnArticle

sealed class InvestingHubKeyTypeItem(
    override val itemKey: String,
    override val itemType: String
) : KeyTypeItem {
    /**
     * The key ignores key and joins the article titles instead: titles "A" and "B" give
     * "ArticleCarousel#A#B", and an empty carousel gives just "ArticleCarousel".
     */
    data class ArticleCarousel(
        val key: String,
        val carousel: List<InvestingHubLearnArticle>
    ) : InvestingHubKeyTypeItem(
        itemKey = carousel
            .fold("ArticleCarousel") { accumulator, article ->
                "$accumulator#${article.title}"
            },
        itemType = "ArticleCarousel"
    )

    data class DisclaimerBody(
        val body: String,
    ) : InvestingHubKeyTypeItem(
        itemKey = "DisclaimerBody#$body",
        itemType = "DisclaimerBody"
    )

    /**
     * url and display are joined with no separator, and analyticsName is left out of the key.
     */
    data class HyperLink(
        val display: String,
        val url: String,
        val analyticsName: String
    ) : InvestingHubKeyTypeItem(
        itemKey = "HyperLink#$url$display",
        itemType = "HyperLink"
    )

    data class SectionSubtitle(
        val subtitle: String,
    ) : InvestingHubKeyTypeItem(
        itemKey = "SectionSubtitle#$subtitle",
        itemType = "SectionSubtitle"
    )

    /**
     * Uses "SectionHeader" as both the type and the key prefix, so title "A" with subTitle "B"
     * gives "SectionHeader#AB".
     */
    data class SectionSubtitleHeader(
        val title: String,
        val subTitle: String,
    ) : InvestingHubKeyTypeItem(
        itemKey = "SectionHeader#$title$subTitle",
        itemType = "SectionHeader"
    )

    data class SectionTitle(
        val title: String,
    ) : InvestingHubKeyTypeItem(
        itemKey = "SectionTitle#$title",
        itemType = "SectionTitle"
    )

    data class SmallSectionSubtitle(
        val subtitle: String,
    ) : InvestingHubKeyTypeItem(
        itemKey = "SmallSectionSubtitle#$subtitle",
        itemType = "SmallSectionSubtitle"
    )

    data class SmallSectionTitle(
        val title: String,
    ) : InvestingHubKeyTypeItem(
        itemKey = "SmallSectionTitle#$title",
        itemType = "SmallSectionTitle"
    )
}
