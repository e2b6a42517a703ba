/*
 * Renders the Explore tab of the investing hub as one vertically scrolling column built from an
 * ExploreTabData state: a header with a compare-all action, a product carousel, a list of entry
 * points, and disclaimers. Taps never navigate here; each is passed to a callback from the caller
 * with the ids, links or analytics values the caller needs. The carousel keeps its own pager state
 * and recomputes its side padding whenever the selected page changes.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.composable.shared.Disclaimers
import com.fenletra.investinghub.ui.view.composable.shared.SearchButton
import com.fenletra.investinghub.ui.view.composable.shared.SectionDivider
import com.fenletra.investinghub.ui.view.model.ExploreTabData
import com.fenletra.investinghub.ui.view.model.ExploreTabData.ExploreEntryPoint
import com.fenletra.investinghub.ui.view.model.ExploreTabData.ExploreHeader
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.ExploreItem
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.pageindicator.CarouselControlBar
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.investments.view.viewutil.calculatePagerPeekPadding
import com.fenletra.netbank.ui.investments.view.viewutil.findPagerPosition

/**
 * Test tags let UI tests find the pager and the header's parts without relying on visible text.
 */
private const val TEST_TAG_EXPLORE_PAGER = "testTagExplorePager"
private const val TEST_TAG_HEADER_ACTION = "testTagHeaderAction"
private const val TEST_TAG_HEADER_DESCRIPTION = "testTagHeaderDescription"
private const val TEST_TAG_HEADER_TEXT = "testTagHeaderText"

/**
 * The whole screen scrolls as one column, so the horizontal pager sits inside the vertical scroll.
 * isTraversalGroup keeps screen-reader traversal inside this column before it moves on to sibling
 * content.
 */
@Composable
fun ExploreScreen(
    modifier: Modifier = Modifier,
    viewSate: ExploreTabData,
    onNavigateToCompareProducts: (List<String>) -> Unit,
    onNavigateToProduct: (String, String) -> Unit,
    onNavigateToLink: (String, String) -> Unit,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .background(LumenTheme.colors.surfaceDefault)
        .verticalScroll(rememberScrollState())
        .semantics { isTraversalGroup = true },
) {
    // Compare-all sends the productId of every explore item in list order, so three items give a
    // list of three ids.
    ExploreHeader(
        header = viewSate.exploreHeader,
        onCompareAllClicked = { onNavigateToCompareProducts(viewSate.exploreItems.map { it.productId }) },
    )

    // exploreDefaultProduct picks the page shown first; a null or unknown id falls back to the
    // first page.
    ExploreCarousel(
        productId = viewSate.exploreDefaultProduct,
        exploreItems = viewSate.exploreItems,
        onNavigateToDirectory = onNavigateToProduct,
    )

    SectionDivider()

    // The same link callback serves entry points and disclaimers, so both report a link plus an
    // analytics value.
    AustraliaSharesEntryPoints(viewSate.entryPoints, onNavigateToLink)

    SectionDivider()

    SectionHeader(heading = viewSate.disclaimerTitle)
    Disclaimers(
        disclaimers = viewSate.disclaimers,
        onNavigateToLink = onNavigateToLink,
    )
}

@Composable
private fun ExploreCarousel(
    productId: String?,
    exploreItems: List<ExploreItem>,
    onNavigateToDirectory: (String, String) -> Unit,
) {
    // containerSize is in pixels, so it is converted to dp with the current density before it is
    // used in the padding calculation.
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    val pagerPadding = LumenTheme.dimensions.spacing100
    // remember has no keys, so this initial value, computed for page 0, is set only once. After
    // that, only the LaunchedEffect below changes contentPadding, and its first emission replaces
    // the value with the one for the real current page.
    var contentPadding by remember {
        mutableStateOf(
            value = calculatePagerPeekPadding(
                pagePosition = exploreItems.findPagerPosition(0),
                screenWidth = screenWidth,
                pagerPadding = pagerPadding,
            ),
        )
    }

    // indexOfFirst returns -1 when productId is null or matches no item, and coerceAtLeast turns
    // that into page 0. For example, with ids A, B, C: productId "C" gives page 2, and null gives
    // page 0.
    val initialPage = exploreItems.indexOfFirst { it.productId == productId }.coerceAtLeast(0)
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { exploreItems.size },
    )

    Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.testTag(TEST_TAG_EXPLORE_PAGER),
            contentPadding = contentPadding,
            verticalAlignment = Alignment.Top,
        ) { index ->

            ExploreLumen(exploreItems[index], onNavigateToDirectory)
        }

        // The control bar shares pagerState with the pager, so its indicator follows swipes and
        // the pager follows its controls.
        CarouselControlBar(pagerState, Modifier, false)
    }

    // Find the current page's position in the list when required
    // and calculate and set the new padding values to reflect this position.
    LaunchedEffect(pagerState, exploreItems, screenWidth, pagerPadding) {
        // snapshotFlow emits the current page at once and again on each change, so the padding
        // tracks the selected page's position in the list. The effect restarts when exploreItems,
        // screenWidth or pagerPadding changes, so the lambda always uses the current values.
        snapshotFlow { pagerState.currentPage }
            .collect { selectedPage ->
                contentPadding = calculatePagerPeekPadding(
                    pagePosition = exploreItems.findPagerPosition(selectedPage),
                    screenWidth = screenWidth,
                    pagerPadding = pagerPadding,
                )
            }
    }
}

/**
 * A title, subtitle and search button always show, even when the list is empty; only the rows and
 * dividers depend on the list.
 */
@Composable
private fun AustraliaSharesEntryPoints(
    list: List<ExploreEntryPoint>,
    onNavigate: (String, String) -> Unit,
) = Column(modifier = Modifier.fillMaxWidth()) {
    SectionHeader(
        heading = stringResource(id = R.string.investing_hub_explore_entrypoints_title),
        subheading = stringResource(id = R.string.investing_hub_explore_entrypoints_message),
    )

    SearchButton(
        hintText = stringResource(id = R.string.investing_hub_explore_entrypoints_search_hint),
        onSearchClicked = onNavigate,
    )

    // Keying remember on onNavigate and entryPoint reuses each row's click lambda across
    // recompositions until one of those values changes.
    list.forEachIndexed { index, entryPoint ->
        val onItemClick = remember(onNavigate, entryPoint) {
            { onNavigate(entryPoint.link, entryPoint.analytics) }
        }

        NavigationListItem(
            label = stringResource(id = entryPoint.title),
            leadingIcon = entryPoint.icon,
            description = stringResource(id = entryPoint.message),
            onClick = onItemClick,
        )

        // Dividers go only between rows, so three entry points give two dividers, and a single
        // entry point gives none.
        if (index < list.lastIndex) {
            Divider()
        }
    }
}

/**
 * The header is a FlowRow, so the compare button can wrap below the text block when the width is
 * too small for both.
 */
@Composable
private fun ExploreHeader(
    header: ExploreHeader,
    onCompareAllClicked: () -> Unit,
) = FlowRow(
    modifier = Modifier
        .background(LumenTheme.colors.surfaceDefault)
        .fillMaxWidth()
        .padding(
            start = LumenTheme.dimensions.paddingPageHorizontal,
            top = LumenTheme.dimensions.spacing300,
            end = LumenTheme.dimensions.paddingPageHorizontal,
            bottom = LumenTheme.dimensions.spacing100,
        ),
    horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
    verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200, Alignment.CenterVertically),
) {
    // weight(1f) gives the text block the space the button leaves in the row. mergeDescendants
    // makes the screen reader read the title and subtitle as one node.
    Column(
        modifier = Modifier
            .weight(1f)
            .semantics(mergeDescendants = true) { },
    ) {
        Text(
            text = header.title,
            modifier = Modifier.testTag(TEST_TAG_HEADER_TEXT),
            color = LumenTheme.colors.onSurfaceDefault,
            style = headingSecondaryStyle,
        )
        Text(
            text = header.subTitle,
            modifier = Modifier.testTag(TEST_TAG_HEADER_DESCRIPTION),
            color = LumenTheme.colors.onSurfaceVariant,
            style = bodyStyle,
        )
    }

    // The negative offset moves the button up by its vertical padding. Offset does not change the
    // space the button takes in the layout.
    ButtonTertiary(
        text = header.compareAll,
        modifier = Modifier
            .offset(y = -LumenTheme.dimensions.paddingButtonVertical)
            .semantics {
                // This custom accessibility action pairs the button text with the header title as
                // its spoken label. Returning true reports the action as handled. Pointer taps
                // still go through the button's own onClick, and both paths call
                // onCompareAllClicked.
                onClick(label = "${header.compareAll} ${header.title}") {
                    onCompareAllClicked()
                    true
                }
            }
            .testTag(TEST_TAG_HEADER_ACTION),
        onClick = onCompareAllClicked,
    )
}

/**
 * Wraps ExploreScreen in FenletraTheme with no-op callbacks, so any given state can be drawn
 * without navigation.
 */
@Composable
fun ExploreScreenPreview(
    viewState: ExploreTabData,
) = FenletraTheme {
    ExploreScreen(
        viewSate = viewState,
        onNavigateToCompareProducts = {},
        onNavigateToProduct = { _, _ -> },
        onNavigateToLink = { _, _ -> },
    )
}
