/*
 * Renders the market movers screen inside a top app bar scaffold and picks a loading shimmer, an
 * error screen or the content body from the view state. The body keeps the chosen rank type and
 * rank set as saveable state and uses them as two keys into the nested marketMovers map to pick
 * which stock list is shown. A filter change first updates the local selection and then reports
 * the option's title through onFilterClicked. Taps on the header's info button and on stock rows
 * go through onLinkClicked, each with its own Interaction value. The private constants at the end
 * are the test tags set on the main nodes.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.composable.shared.ErrorScreen
import com.fenletra.investinghub.ui.view.composable.shared.ListItemsShimmer
import com.fenletra.investinghub.ui.view.composable.shared.SectionDivider
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversContentData
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversContentData.RankSetFilterList
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversContentData.RankSetFilterList.RankSetOption
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversContentData.RankTypeFilterList.RankTypeOption
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversUiEvent.Interaction
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversViewState
import com.fenletra.investinghub.ui.view.model.marketmovers.RankSet
import com.fenletra.investinghub.ui.view.model.marketmovers.RankType
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistItem
import com.fenletra.lumen.buttons.ButtonIconTertiary
import com.fenletra.lumen.chips.SingleChoiceChipGroup
import com.fenletra.lumen.chips.ChipGroupLayout
import com.fenletra.lumen.menu.Menu
import com.fenletra.lumen.menu.MenuItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.headingPrimaryStyle
import com.fenletra.investinghub.ui.view.composable.shared.StockListItem
import com.fenletra.lumen.textstyle.TextButtonTertiary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentList
import okhttp3.internal.immutableListOf

/**
 * Function to show market movers screen.
 *
 * Note: This is a top level function to show market movers screen.
 */
@Composable
internal fun MarketMoversScreen(
    viewState: MarketMoversViewState,
    onLinkClicked: (String, Interaction) -> Unit,
    onFilterClicked: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The scaffold title is empty and back invokes onDismiss; every branch pads its content by the
    // scaffold's paddingValues so nothing is drawn under the top bar.
    DefaultTopAppBarScaffold(title = "", onBackClicked = onDismiss) { paddingValues ->
        when (viewState) {
            MarketMoversViewState.Shimmer -> {
                ListItemsShimmer(Modifier.padding(paddingValues))
            }
            is MarketMoversViewState.Success -> {
                MarketMoversBody(
                    modifier = Modifier.padding(paddingValues), viewState, onLinkClicked, onFilterClicked
                )
            }
            // The error branch shows fixed string resources only and offers no action of its own.
            MarketMoversViewState.Error -> ErrorScreen(
                Modifier.padding(paddingValues),
                stringResource(R.string.investing_hub_error_title_problem_on_our_end),
                stringResource(R.string.investing_hub_error_message_try_again)
            )
        }
    }
}

/**
 * Owns the two filter selections and turns them into the visible list. The children only report
 * choices, so the selections held here decide which list is looked up.
 */
@Composable
private fun MarketMoversBody(
    modifier: Modifier, marketMoversViewState: MarketMoversViewState.Success, onLinkClicked: (String, Interaction) -> Unit,
    onFilterClicked: (String) -> Unit
) {
    // rememberSaveable reads the defaults only on first composition, so a later Success state with
    // different defaults does not reset a choice already made. The chosen options must be storable
    // in a Bundle to survive recreation.
    var rankTypeFilter by rememberSaveable {
        mutableStateOf(marketMoversViewState.marketMoversViewState.rankTypeFilterList.default)
    }
    var rankSetFilter by rememberSaveable {
        mutableStateOf(marketMoversViewState.marketMoversViewState.rankSetFilterList.default)
    }
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(color = LumenTheme.colors.surfaceDefault)
            .testTag(TEST_TAG_MARKET_MOVERS)
    ) {
        item {
            // The header's info action reports the content's action link with the how-it-works
            // interaction.
            MarketMoversHeader(marketMoversViewState.marketMoversViewState.title) {
                onLinkClicked(marketMoversViewState.marketMoversViewState.action, Interaction.NAVIGATE_HOW_IT_WORKS)
            }
        }
        // Both filters sit in one lazy item, so they scroll and recompose together as a single row
        // of the list.
        item {
            RankTypeFilter(
                rankTypeFilter,
                marketMoversViewState.marketMoversViewState.rankTypeFilterList.options
            ) { option ->
                rankTypeFilter = option
                // Only the option's title is passed upward; the option object itself stays in
                // local state.
                onFilterClicked(option.title)
            }
            RankSetFilter(rankSetFilter, marketMoversViewState.marketMoversViewState.rankSetFilterList) { option ->
                rankSetFilter = option
                onFilterClicked(option.title)
            }
        }

        // Two-level lookup: for example, a rank type and rank set of "Gainers" and "Large" read
        // marketMovers[Gainers][Large]. If either key is missing, the result is an empty list, and
        // only the header, filters, disclaimer and timestamp remain.
        val marketMovers = marketMoversViewState
            .marketMoversViewState
            .marketMovers[rankTypeFilter.rankType]?.get(rankSetFilter.rankSet)
            ?: immutableListOf()
        // Keys must be unique within the list, because Compose rejects duplicate keys. Keying by
        // id lets item state follow each stock when the filters swap the list.
        items(marketMovers, key = { marketMover -> marketMover.id }) { marketMover ->
            StockListItem(Modifier, marketMover) { link -> onLinkClicked(link, Interaction.NAVIGATE_ASSET_OVERVIEW) }
        }

        // The disclaimer and timestamp come after the list, so they are shown even when the list
        // is empty.
        item { Disclaimer(marketMoversViewState.marketMoversViewState.disclaimer) }
        item {
            Text(
                text = marketMoversViewState.marketMoversViewState.timestamp,
                color = LumenTheme.colors.onSurfaceVariant,
                style = bodyStyle,
            )
        }
    }
}

/**
 * Shows the rank type choices as a wrapping single-choice chip group, with the selected option's
 * description below it.
 */
@Composable
private fun RankTypeFilter(
    rankTypeFilter: RankTypeOption,
    rankTypeFilters: ImmutableList<RankTypeOption>,
    onChangedListener: (RankTypeOption) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                bottom = LumenTheme.dimensions.spacing300,
            ),
    ) {
        // Keeps its own saveable copy of the selection, seeded from rankTypeFilter on first
        // composition. The description below reads from this copy, not from the parent's value.
        var selectedOption by rememberSaveable { mutableStateOf(rankTypeFilter) }
        // remember has no keys, so the titles are built once from the first rankTypeFilters seen.
        val titles = remember { rankTypeFilters.map { option -> option.title }.toPersistentList() }
        // The group works in titles. onOptionSelect maps the title back to the first option with
        // that title, and falls back to the rankTypeFilter argument when none matches.
        SingleChoiceChipGroup(
            selection = selectedOption.title,
            options = titles,
            contentDescription = "${selectedOption.title} stock list is displayed",
            onOptionSelect = { title ->
                selectedOption = rankTypeFilters.firstOrNull { it.title == title } ?: rankTypeFilter
                onChangedListener(selectedOption)
            },
            modifier = Modifier.testTag(TEST_TAG_RANK_TYPE_FILTER),
            layout = ChipGroupLayout.Wrap,
            contentPadding = PaddingValues(bottom = LumenTheme.dimensions.spacing150)
        )
        Text(
            text = selectedOption.description,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(TEST_TAG_RANK_TYPE_DESCRIPTION),
            color = LumenTheme.colors.onSurfaceVariant,
            style = bodyStyle,
        )
    }
}

/**
 * Shows the rank set filter as a heading label beside a clickable row that opens a dropdown menu
 * of option titles.
 */
@Composable
private fun RankSetFilter(
    rankSetFilter: RankSetOption,
    filters: RankSetFilterList,
    onChangedListener: (RankSetOption) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.spacing150,
            ),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
    ) {
        // Taken from rankSetFilter on each composition. The parent stores the reported choice and
        // passes it back in, which is what updates the displayed title.
        var selection = rankSetFilter
        // remember has no keys, so the menu titles are fixed from the first filters seen.
        val options = remember {
            filters.rankSetFilter.map { rankSetOption -> rankSetOption.title }.toPersistentList()
        }
        // Plain remember, so an open menu closes after configuration change.
        var showDropdownList by remember { mutableStateOf(false) }
        // Built once as the click label; for options titled "Large" and "Small" it reads "to
        // change filter between Large, Small".
        val contentDescription = remember {
            "to change filter between " + filters.rankSetFilter.joinToString(", ") { it.title }
        }
        Text(
            text = filters.title,
            modifier = Modifier.semantics { heading() },
            color = LumenTheme.colors.onSurfaceDefault,
            style = bodyStyle,
        )
        // TopStart alignment anchors the menu to the top-left of the clickable row.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .semantics {
                        // Spoken text joins a fixed prefix, the filter title and the current
                        // selection's title.
                        this.contentDescription =
                            "Market capitalisation filter. ${filters.title} ${selection.title}"
                    }
                    .clickable(onClickLabel = contentDescription, role = Role.DropdownList) {
                        showDropdownList = true
                    }
                    .testTag(TEST_TAG_RANK_SET_FILTER),
                horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clearing the button's semantics leaves the row's description as the only text
                // read for this control.
                TextButtonTertiary(selection.title, Modifier.clearAndSetSemantics { })
                Icon(
                    imageVector = ImageVector.vectorResource(LumenIcon.ChevronDown.size24),
                    modifier = Modifier
                        .size(LumenTheme.dimensions.sizingIconRegular)
                        .padding(top = LumenTheme.dimensions.spacing025),
                    contentDescription = null,
                )
            }
            // The offset pushes the menu down by spacing100 from its anchor.
            Menu(
                expanded = showDropdownList,
                onDismissRequest = { showDropdownList = false },
                modifier = Modifier.testTag(TEST_TAG_DROP_DOWN_MENU),
                offset = DpOffset(0.dp, LumenTheme.dimensions.spacing100),
                shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
            ) {
                options.forEach { item ->
                    MenuItem(
                        { Text(text = item) },
                        {
                            showDropdownList = false
                            // Maps the tapped title back to the first option with that title;
                            // checkNotNull throws IllegalStateException if no option matches.
                            selection = checkNotNull(filters.rankSetFilter.firstOrNull { it.title == item })
                            onChangedListener(selection)
                        },
                        { showDropdownList = false },
                    )
                }
            }
        }
    }
}

/**
 * The pair's first value is the heading and its second is the body text; an empty heading skips
 * the SectionHeader, but the divider and body always render.
 */
@Composable
private fun Disclaimer(disclaimer: Pair<String, String>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionDivider()
        if (disclaimer.first.isNotEmpty()) {
            SectionHeader(heading = disclaimer.first)
        }
        Text(
            text = disclaimer.second,
            modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal),
            color = LumenTheme.colors.onSurfaceDefault,
            style = bodyStyle,
        )
    }
}

/**
 * The header's text takes the leftover width through weight(1f), which keeps the info button at
 * the row's end. mergeDescendants makes accessibility services read the text and button as one
 * node.
 */
@Composable
private fun MarketMoversHeader(learnMoreAction: String, onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) { }
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                end = LumenTheme.dimensions.spacing100,
                bottom = LumenTheme.dimensions.paddingContainerLargeVertical,
            ),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
    ) {
        Text(
            text = learnMoreAction,
            modifier = Modifier.weight(1f),
            color = LumenTheme.colors.onSurfaceDefault,
            style = headingPrimaryStyle
        )
        // Tapping the info icon calls onDismiss, which the body wires to the how-it-works link.
        ButtonIconTertiary(
            LumenIcon.Info.size24,
            contentDescription = "About market movers",
            onClickAction = onDismiss
        )
    }
}

/**
 * The provider supplies the nested map. The filter lists come from the provider's companion values
 * and the remaining strings are fixed, so each provided map renders as its own preview.
 */
@Preview
@Composable
private fun MarketMoversPreview(
    @PreviewParameter(MarketMoversPreviewParameterProvider::class)
    list: ImmutableMap<RankType, ImmutableMap<RankSet, ImmutableList<WatchlistItem>>>
) {
    FenletraTheme {
        MarketMoversScreen(
            MarketMoversViewState.Success(
                MarketMoversContentData(
                    "Market Movers",
                    "action url",
                    MarketMoversPreviewParameterProvider.rankTypeData,
                    MarketMoversPreviewParameterProvider.rankSetData,
                    list,
                    "As at 9:15:48 AM AEST, 28 Jun 2023",
                    Pair("Disclaimer", "This is a disclaimer")
                )
            ),
            { _, _ -> }, {}, {}
        )
    }
}

/**
 * Tags used by UI tests to find the list, filters, description and dropdown menu through their
 * testTag modifiers.
 */
private const val TEST_TAG_MARKET_MOVERS = "testTagMarketMovers"
private const val TEST_TAG_RANK_SET_FILTER = "testTagRankSetFilter"
private const val TEST_TAG_RANK_TYPE_FILTER = "testTagRankTypeFilter"
private const val TEST_TAG_RANK_TYPE_DESCRIPTION = "testTagRankTypeDescription"
private const val TEST_TAG_DROP_DOWN_MENU = "testTagDropDownMenu"
