/*
 * Shows the learn page's article carousel item as a card carousel, and offers two previews that
 * take the first article carousel from a sample learn-page state. Each article becomes one card
 * with its image, title and body. A tap on a card looks up the article at that index and passes
 * its url and analyticsName to the caller's callback. The carousel's test tag comes from the
 * item's key.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.carousel.CardCarousel
import com.fenletra.honeycombposables.potentialhoneycomb.carousel.CarouselCardData
import com.fenletra.investinghub.business.home.InvestingHubLearnArticle
import com.fenletra.investinghub.ui.contract.InvestingHub
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem
import kotlinx.collections.immutable.toImmutableList

@Preview("Base")
@PreviewMultiUxThemes
@PreviewMultiDark
@PreviewMultiFontScale
@Composable
fun InvestingHubLearnCarouselPreview(@PreviewParameter(ShowLearnPageStateProvider::class) viewState: InvestingHub.LearnPageState.ShowLearnPage) {
    HoneycombTheme {
        // first throws if the sample state holds no ArticleCarousel. The cast is needed because
        // first returns the list's element type.
        val articleCarousel: InvestingHubKeyTypeItem.ArticleCarousel = viewState.items.first { it is InvestingHubKeyTypeItem.ArticleCarousel } as InvestingHubKeyTypeItem.ArticleCarousel
        TileInvestingHubLearnCarousel(articleCarousel, {_,_->})
    }


}

@Preview
@SegmentationPreview
@Composable
fun InvestingHubLearnCarouselSegmentationPreview(@PreviewParameter(ShowLearnPageStateProvider::class) viewState: InvestingHub.LearnPageState.ShowLearnPage) {
    HoneycombTheme {
        val articleCarousel: InvestingHubKeyTypeItem.ArticleCarousel = viewState.items.first { it is InvestingHubKeyTypeItem.ArticleCarousel } as InvestingHubKeyTypeItem.ArticleCarousel
        TileInvestingHubLearnCarousel(articleCarousel, {_,_->})
    }


}

@Composable
internal fun TileInvestingHubLearnCarousel(
    articleCarousel: InvestingHubKeyTypeItem.ArticleCarousel,
    navigateToBrowser: (url: String, providerName: String) -> Unit,
) {
    val modifier = Modifier
        .padding(bottom = HoneycombTheme.dimensions.spacing2x)
        .testTag(articleCarousel.itemKey)

    // Cards keep the order of articleCarousel.carousel, so card index i stands for article i. The
    // click handler below relies on this.
    val carouselItems = articleCarousel.carousel.map { item: InvestingHubLearnArticle ->
        CarouselCardData(
            imageUrl = item.imageUrl,
            title = item.title,
            body = item.body,
        )
    }.toImmutableList()
    CardCarousel(
        modifier = modifier,
        items = carouselItems,
        onItemClicked = { index: Int ->
            articleCarousel.carousel.getOrNull(index)?.let { item: InvestingHubLearnArticle ->
                navigateToBrowser(item.url, item.analyticsName)
            }
        },
    )
}
