/*
 * Builds the explore screen as one scrolling column. It holds a search button, an animated
 * product-comparison card, a row of product tabs with the content of the selected investment type
 * beneath it, and a disclaimer list. All text and items come from a Success page state, and every
 * user action is passed up through the callbacks. ProductTypeSegments draws the tabs and then
 * hands the selected investment type to ProductSegmentView, which lays out its headers, optional
 * frame tile and entry tiles. The test tag constants let UI tests find the tab row, the headers,
 * the frame tile and each entry tile.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.investinghub.data.dto.repo.InvestingHubInvestmentType
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.contract.InvestingHub
import com.fenletra.investinghub.ui.view.composable.shared.Disclaimers
import com.fenletra.investinghub.ui.view.composable.shared.SearchButton
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Each entry tile gets this prefix plus its zero-based index as its tag, so the first two tiles
 * are testTagEntryPoint0 and testTagEntryPoint1.
 */
const val TEST_TAG_ENTRY_POINT_PREFIX = "testTagEntryPoint"
const val TEST_TAG_SEGMENTED_BUTTON_ROW = "testTagSegmentedButtonRow"
const val TEST_TAG_PRIMARY_SECTION_HEADER = "testTagPrimarySectionHeader"
const val TEST_TAG_SECONDARY_SECTION_HEADER = "testTagSecondarySectionHeader"
const val TEST_TAG_FRAME_ENTRY_POINT = "testTagFrameEntryPoint"

@Composable
fun ExploreIAScreen(
    screenState: InvestingHub.ExploreIAPageState.Success,
    animate: Boolean,
    onProductComparisonClicked: (String) -> Unit = {},
    onProductTabClicked: (Int, String) -> Unit,
    onTabChildItemClicked: (String, String, String) -> Unit,
    onNavigateToLink: (String, String) -> Unit,
) {
    // The scroll state is remembered here, so the whole screen scrolls as a single column rather
    // than each section scrolling on its own.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .verticalScroll(rememberScrollState())
            .semantics {
                // Marks the column as a traversal group, so screen readers visit all of its
                // children before moving on to content outside it.
                isTraversalGroup = true
            }
    ) {
        // Search shares onNavigateToLink with the disclaimers, and searchAnalyticsName is passed
        // in as its search term.
        SearchButton(
            hintText = screenState.searchHintText,
            onSearchClicked = onNavigateToLink,
            searchTerm = screenState.searchAnalyticsName
        )
        ProductComparisonSection(
            title = screenState.productComparisonTitle,
            ctaText = screenState.productComparisonCta,
            animate = animate,
            analyticsName = screenState.productComparisonAnalyticsName,
            onProductComparisonClicked = onProductComparisonClicked
        )
        Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
        // The tab content below is driven by screenState.selectedInvestmentType and not by the
        // tapped index. The content only changes once the caller updates the state in response to
        // onProductTabClicked.
        ProductTypeSegments(
            productSegments = screenState.productSegments,
            productAnalyticsNames = screenState.productAnalyticsNames,
            selectedInvestmentType = screenState.selectedInvestmentType,
            onProductTabClicked = onProductTabClicked,
            onTabChildItemClicked = onTabChildItemClicked,
        )
        Divider(type = DividerType.LARGE_PRIMARY)
        SectionHeader(screenState.disclaimerTitle)
        Disclaimers(
            disclaimers = screenState.disclaimers,
            onNavigateToLink = onNavigateToLink,
        )
    }
}

@Previews
@Composable
private fun ExploreIAScreenPreview(
    screenState: InvestingHub.ExploreIAPageState.Success
) {
    // The preview wraps the screen in FenletraTheme, turns animation on and uses no-op callbacks.
    FenletraTheme {
        ExploreIAScreen(
            screenState = screenState,
            animate = true,
            onProductComparisonClicked = {},
            onProductTabClicked = { _, _ -> },
            onTabChildItemClicked = { _, _, _ -> },
            onNavigateToLink = { _, _ -> }
        )
    }
}

@Composable
fun ProductComparisonSection(
    modifier: Modifier = Modifier,
    title: String,
    ctaText: String,
    animate: Boolean,
    analyticsName: String,
    onProductComparisonClicked: (String) -> Unit,
) {
    // The composition loads asynchronously and its value is null until it is ready, so the
    // animation draws nothing on the first frames.
    val lottieComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            R.raw.explore_tab_compare_products
        )
    )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = LumenTheme.dimensions.spacing300)
            .background(LumenTheme.colors.surfaceDefault),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The animation plays once and stops. Because restartOnPlay is true, each time animate
        // becomes true again it replays from the start.
        LottieAnimation(
            composition = lottieComposition.value,
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    bottom = LumenTheme.dimensions.spacingContainerLarge,
                ),
            restartOnPlay = true,
            iterations = 1,
            isPlaying = animate
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = LumenTheme.colors.onSurfaceDefault,
            textAlign = TextAlign.Center,
            style = headingSecondaryStyle
        )
        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
        ButtonPrimary(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = ctaText,
        ) {
            // The click sends the section's analytics name upward, not a link.
            onProductComparisonClicked(analyticsName)
        }
    }
}

@Composable
fun ProductTypeSegments(
    modifier: Modifier = Modifier,
    productSegments: List<String>,
    productAnalyticsNames: List<String>,
    selectedInvestmentType: InvestingHubInvestmentType,
    onProductTabClicked: (Int, String) -> Unit = { _, _ -> },
    onTabChildItemClicked: (String, String, String) -> Unit,
) {
    // Starts on the segment named after the selected investment type, or -1 when none matches
    var selectedIndex by rememberSaveable {
        // This initializer runs only on first composition. rememberSaveable then keeps the index
        // across recreation, so a later change to selectedInvestmentType does not move the
        // highlight on its own. For example, with segments ["A", "B"] and a type named "B", the
        // index starts at 1.
        mutableIntStateOf(productSegments.indexOfFirst { it == selectedInvestmentType.name })
    }
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The row background switches between two theme colours depending on whether the system is
        // in dark mode.
        SingleChoiceSegmentedButtonRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                .background(
                    if (isSystemInDarkTheme()) LumenTheme.colors.surfaceContainerBase
                    else LumenTheme.colors.primaryInverseDefault
                )
                .align(Alignment.CenterHorizontally)
                .testTag(TEST_TAG_SEGMENTED_BUTTON_ROW)
        ) {
            // The tab index is also used to read productAnalyticsNames. The two lists are
            // therefore expected to line up, with at least as many analytics names as segments.
            // The local index is updated before the callback fires, so the highlight moves at
            // once.
            productSegments.forEachIndexed { index, item ->
                StyledSegmentedButton(
                    text = item,
                    selected = index == selectedIndex,
                    onClickLabel = stringResource(R.string.investing_hub_explore_tabs_on_click_label),
                    onClick = {
                        selectedIndex = index
                        onProductTabClicked(index, productAnalyticsNames[index])
                    },
                )
            }
        }

        // Info taps and item taps both go to onTabChildItemClicked with the same three arguments:
        // url, item analytics name and type analytics name.
        ProductSegmentView(
            selectedInvestmentType = selectedInvestmentType,
            onInfoClicked = onTabChildItemClicked,
            onItemClicked = onTabChildItemClicked,
        )
    }
}

@Composable
fun ProductSegmentView(
    selectedInvestmentType: InvestingHubInvestmentType,
    onInfoClicked: (String, String, String) -> Unit,
    onItemClicked: (String, String, String) -> Unit,
) {
    // The primary header is always drawn. Its click only reaches onInfoClicked when toolTipUrl is
    // non-null; otherwise the tap does nothing.
    selectedInvestmentType.primarySectionHeader.let { primarySectionHeader ->
        PrimarySectionHeader(
            modifier = Modifier.testTag(TEST_TAG_PRIMARY_SECTION_HEADER),
            title = primarySectionHeader.title,
            body = primarySectionHeader.body,
            onClick = {
                primarySectionHeader.toolTipUrl?.let { toolTipUrl ->
                    onInfoClicked(
                        toolTipUrl,
                        primarySectionHeader.analyticsName,
                        selectedInvestmentType.analyticsName
                    )
                }
            }
        )
    }
    // The frame tile appears only when the type has one. A null action analytics name is passed on
    // as an empty string, so the callback always gets three non-null strings.
    selectedInvestmentType.frameEntryPoint?.let { frameEntryPoint ->
        FrameEntryPointTile(
            modifier = Modifier.testTag(TEST_TAG_FRAME_ENTRY_POINT),
            title = frameEntryPoint.title,
            subtitle = frameEntryPoint.subtitle,
            body = frameEntryPoint.body,
            pictogram = frameEntryPoint.pictogram,
            actions = frameEntryPoint.actions,
            onActionClicked = { url, analyticsName -> onItemClicked(url, analyticsName.orEmpty(), selectedInvestmentType.analyticsName) }
        )
    }
    // The secondary header is optional and takes no click handler.
    selectedInvestmentType.secondarySectionHeader?.let {
        SecondarySectionHeader(
            modifier = Modifier.testTag(TEST_TAG_SECONDARY_SECTION_HEADER),
            title = it.title,
            body = it.body
        )
    }
    // Entry tiles are drawn in list order. Each tap reports the tile's url and analytics name
    // together with the type's analytics name.
    selectedInvestmentType.entryPoints.forEachIndexed { index, item ->
        EntryPointTile(
            modifier = Modifier.testTag(TEST_TAG_ENTRY_POINT_PREFIX + index),
            title = item.title,
            subtitle = item.subtitle,
            body = item.body,
            pictogram = item.pictogram,
            onItemClicked = {
                onItemClicked(
                    item.url,
                    item.analyticsName,
                    selectedInvestmentType.analyticsName
                )
            }
        )
        // Dividers go only between tiles. With three entries, dividers follow indexes 0 and 1 and
        // none follows the last. An empty list draws neither tiles nor dividers.
        if (index < selectedInvestmentType.entryPoints.size - 1) Divider(type = DividerType.SMALL_PRIMARY)
    }
}
