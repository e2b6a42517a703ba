/*
 * Shows a swipeable comparison of investment products, with an app bar, a pager of product
 * descriptions, a page indicator, an optional offer tile, a fading summary tile and an action
 * button pinned at the bottom. One PagerState decides which product is current. Its currentPage
 * indexes productOverviews, and that product's productId goes to both the bottom button and the
 * summary's info link. ProductComparisonScreen owns the state and layout. StickyActionButton only
 * draws what it is handed, and the preview runs the screen on stub data with empty callbacks.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.model.ProductOverviewData
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar

/**
 * Expects a non-empty list and an initialPage inside it, because the pager's current page is used
 * directly as a list index, so an empty list would throw when indexed.
 */
@Composable
internal fun ProductComparisonScreen(
    initialPage: Int,
    productOverviews: List<ProductOverviewData>,
    onNavigationClicked: () -> Unit,
    onProductDetailsLinkClicked: (ProductOverviewData) -> Unit,
    onPrimaryActionClicked: (String) -> Unit,
    onInfoLinkClicked: (String) -> Unit,
) {
    val appBarTitle = stringResource(id = R.string.investing_hub_investing_products)
    val pageCount = productOverviews.size
    // initialPage only seeds the state when it is first created. Changing the parameter later does
    // not move the pager. The page count lambda reads the list size, so it follows the list passed
    // in.
    val pagerState = rememberPagerState(initialPage = initialPage) { pageCount }
    // Reading currentPage here makes the whole screen recompose when the page changes. For
    // example, with three overviews and the user on the last page, this is productOverviews[2].
    val selectedProductOverview = productOverviews[pagerState.currentPage]

    Scaffold(
        topBar = {
            InvestmentAppBar(
                title = appBarTitle,
                onNavigationClicked = onNavigationClicked,
            )
        },
        bottomBar = {
            StickyActionButton(
                primaryActionLabel = stringResource(
                    id = R.string.investing_hub_get_started
                ),
                onPrimaryActionClicked = remember(
                    onPrimaryActionClicked,
                    selectedProductOverview,
                ) {
                    {
                        // The remember is keyed on selectedProductOverview, so each page change
                        // builds a new lambda. Without that key, the button would keep sending the
                        // id of the product that was current when it was first composed.
                        onPrimaryActionClicked(selectedProductOverview.productId)
                    }
                }
            )
        },
        containerColor = HoneycombTheme.colors.backgroundSecondary,
        content = { innerPadding ->
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(scrollState)
                    .semantics {
                        // Treats the scrolling column as one traversal group, so accessibility
                        // services visit its children together, separately from the bars.
                        isTraversalGroup = true
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Shares pagerState with the rest of the screen, so swiping here drives the
                // indicator, offer tile, summary and action button.
                ProductDescriptionPager(
                    modifier = Modifier
                        .padding(
                            top = HoneycombTheme.dimensions.spacing3x,
                            bottom = HoneycombTheme.dimensions.spacing2_5x
                        )
                        .testTag("productComparisonPager"),
                    state = pagerState,
                    productOverviews = productOverviews,
                    onProductDetailsLinkClicked = onProductDetailsLinkClicked,
                )
                // Gets the page count and current page as plain values and recomposes with the
                // screen on each swipe.
                PagerIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    pageCount = pageCount,
                    currentPage = pagerState.currentPage,
                )
                // This is the same item as selectedProductOverview, read again inside the content
                // lambda.
                val currentProductOverview = productOverviews[pagerState.currentPage]
                // The offer tile appears only for products whose offerText is not null.
                currentProductOverview.offerText?.let { offerText ->
                    ProductOfferTile(
                        modifier = Modifier.fillMaxWidth(),
                        offerText = offerText,
                    )
                }
                // The offer tile already provides spacing above the summary when it is shown
                val topPadding = if (currentProductOverview.offerText != null) {
                    HoneycombTheme.dimensions.spacing0x
                } else {
                    HoneycombTheme.dimensions.spacing2_5x
                }
                // Cross-fades only when the summary value changes. Two pages with equal summaries
                // swap without animation. The topPadding and the info callback come from the
                // enclosing scope, not from the summary argument.
                AnimatedContent(
                    targetState = currentProductOverview.summary,
                    transitionSpec = {
                        fadeIn() togetherWith fadeOut()
                    },
                    label = "productSummaryTile"
                ) { summary ->
                    ProductSummaryTile(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = HoneycombTheme.dimensions.spacing2x,
                                top = topPadding,
                                end = HoneycombTheme.dimensions.spacing2x,
                                bottom = HoneycombTheme.dimensions.spacing3x,
                            ),
                        summary = summary,
                        onInfoLinkClicked = remember(onInfoLinkClicked, selectedProductOverview) {
                            {
                                // Sends the productId of the product current when this lambda was
                                // remembered. The lambda is rebuilt for each selected product.
                                onInfoLinkClicked(selectedProductOverview.productId)
                            }
                        },
                    )
                }
            }
        }
    )
}

/**
 * Stateless bottom bar: a divider above a padded, full-width box on the theme background, which
 * holds one button. The button forwards clicks to the given callback unchanged.
 */
@Composable
private fun StickyActionButton(
    primaryActionLabel: String,
    onPrimaryActionClicked: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider()
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(HoneycombTheme.colors.background)
                .padding(
                    start = HoneycombTheme.dimensions.spacing4x,
                    top = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing4x,
                    bottom = HoneycombTheme.dimensions.spacing2x,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The test tag lets UI tests find the button without relying on its localized label.
            ButtonActionSmallEmphasisCenter(
                modifier = Modifier.fillMaxWidth()
                    .testTag("productComparisonActionButton"),
                text = primaryActionLabel,
                onClickAction = onPrimaryActionClicked,
            )
        }
    }
}

/**
 * Preview starting at the first page; relies on the stub product overviews holding at least one item.
 */
@Composable
@Preview(showSystemUi = true)
fun ProductComparisonScreenPreview() {
    // The screen reads HoneycombTheme colors and dimensions, so the preview has to wrap it in
    // HoneycombTheme.
    HoneycombTheme(
        content = {
            ProductComparisonScreen(
                initialPage = 0,
                productOverviews = ProductsOverviewsStubs.productOverviews,
                onNavigationClicked = {
                },
                onProductDetailsLinkClicked = {},
                onPrimaryActionClicked = {},
                onInfoLinkClicked = {},
            )
        },
    )
}
