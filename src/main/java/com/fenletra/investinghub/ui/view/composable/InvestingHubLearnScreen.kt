/*
 * Renders a learn page in Compose from a view model's state: the screen collects that state and
 * shows a spinner, a lazy list of content tiles, or triggers a one-time error callback.
 * LearnContent maps each item subtype to its tile composable and hands link and carousel tiles
 * click handlers that take a URL and an analytics name. In the screen those handlers open the URL
 * and then report an event to the view model, while the previews pass no-op handlers.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.contract.InvestingHub.LearnPageEvent
import com.fenletra.investinghub.ui.contract.InvestingHub.LearnPageState
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem
import com.fenletra.investinghub.ui.view.composable.shared.FullScreenSpinner
import com.fenletra.investinghub.ui.viewmodel.InvestingHubLearnViewModel

/**
 * Wrapping in HoneycombTheme is required because LearnContent reads theme dimensions; the empty
 * lambdas make taps do nothing.
 */
@Composable
fun InvestingHubLearnPreview(viewState: LearnPageState.ShowLearnPage) {
    HoneycombTheme {
        LearnContent(
            list = viewState.items,
            navigateFromLink = { _, _ -> },
            navigateToBrowser = { _, _ -> },
        )
    }
}

/**
 * Has the same body as the preview above, so it renders identically for the same state.
 */
@Composable
fun InvestingHubLearnPreviewSegmentation(viewState: LearnPageState.ShowLearnPage) {
    HoneycombTheme {
        LearnContent(
            list = viewState.items,
            navigateFromLink = { _, _ -> },
            navigateToBrowser = { _, _ -> },
        )
    }
}

@Composable
internal fun InvestingHubLearnScreen(
    model: InvestingHubLearnViewModel = viewModel(),
    showGenericError: () -> Unit,
    navigateToBrowser: (String) -> Unit,
) {
    // Each new state emitted by the view model recomposes the screen and re-selects the branch
    // below.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    when (val state = viewState.pageState) {
        LearnPageState.Shimmer -> ShimmerContent()
        is LearnPageState.ShowLearnPage -> LearnContent(state.items,
            { url, analyticsName ->
                navigateToBrowser(url)
                // The browser is opened before the event is sent, and the event carries only the
                // analytics name, not the URL.
                model.onUiEvent(LearnPageEvent.OpenLearnArticle(analyticsName))
            }, { url, analyticsName ->
                navigateToBrowser(url)
                model.onUiEvent(LearnPageEvent.OpenHyperLink(analyticsName))
            })
        // This call runs once each time the state becomes GenericError, not on every
        // recomposition.
        LearnPageState.GenericError -> LaunchedEffect(Unit) { showGenericError() }
    }
}

@Composable
fun InvestingHubLearnShimmerPreview() {
    HoneycombTheme {
        ShimmerContent()
    }
}

@Composable
private fun LearnContent(
    list: List<InvestingHubKeyTypeItem>,
    navigateToBrowser: (String, String) -> Unit,
    navigateFromLink: (String, String) -> Unit,
) {
    val dimensions = HoneycombTheme.dimensions
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("LearnItemList"), contentPadding = PaddingValues(
            vertical = dimensions.spacing2x
        )
    ) {
        // Keys must be unique across the list, since a LazyColumn throws on a repeated key;
        // contentType lets compositions be reused only among items of the same type.
        items(items = list, key = { item -> item.itemKey }, contentType = { it.itemType }) { item ->
            when (item) {
                is InvestingHubKeyTypeItem.SectionSubtitleHeader -> {
                    TileInvestingHubSectionSubtitleHeader(item)
                }
                is InvestingHubKeyTypeItem.SectionTitle -> {
                    TileInvestingHubSectionHeader(item)
                }
                is InvestingHubKeyTypeItem.SectionSubtitle -> {
                    TileInvestingHubSubsectionHeader(item)
                }
                is InvestingHubKeyTypeItem.SmallSectionTitle -> {
                    TileInvestingHubSmallSectionHeader(section = item)
                }
                is InvestingHubKeyTypeItem.SmallSectionSubtitle -> {
                    TileInvestingHubSmallSubsectionHeader(section = item)
                }
                is InvestingHubKeyTypeItem.DisclaimerBody -> {
                    TileInvestingHubDisclaimerBody(item)
                }
                is InvestingHubKeyTypeItem.HyperLink -> {
                    // Hyperlink tiles report OpenHyperLink, while carousel tiles below report
                    // OpenLearnArticle.
                    TileInvestingHubLink(item, navigateFromLink)
                }
                is InvestingHubKeyTypeItem.ArticleCarousel -> {
                    TileInvestingHubLearnCarousel(item, navigateToBrowser)
                }
            }
        }
    }
}

@Composable
fun ShimmerContent() {
    // The loading state shows a full-screen spinner, used by both the screen's Shimmer state and
    // the shimmer preview.
    FullScreenSpinner()
}
