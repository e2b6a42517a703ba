/*
 * Renders the savings summary card with Compose. The top composable switches on the cell state to
 * show a loading view, an error message, or a column of tiles. Each tile type goes to its own tile
 * view, and most of them receive the shared event callback. Helpers lay out the total-savings
 * header with a toolbar and an optional as-at date, a single account row whose spoken text merges
 * the name, the balance and the goal amount, and a simpler empty-balance header. The composables
 * at the end wrap fixed sample data in HoneycombTheme.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.Format
import com.fenletra.savings.moneyplan.business.goaltracker.GoalMidStageOfftrack
import com.fenletra.savings.moneyplan.business.goaltracker.GoalPostStageOfftrack
import com.fenletra.savings.moneyplan.business.goaltracker.StartedGoalState
import com.fenletra.savings.moneyplan.ui.R as MoneyPlanResources
import com.fenletra.savings.moneyplan.ui.models.AccountSummaryInfoViews
import com.fenletra.savings.moneyplan.ui.models.GoalsInformationView
import com.fenletra.savings.moneyplan.ui.models.SavingSummaryInformationView
import com.fenletra.savings.moneyplan.ui.models.SavingSummaryUiTile
import com.fenletra.savings.moneyplan.ui.models.SavingsSummaryInfo
import com.fenletra.savings.moneyplan.ui.models.UiAccountInfo
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCell
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCellState
import com.fenletra.savings.moneyplan.ui.view.graph.model.Point
import com.fenletra.savings.moneyplan.ui.view.tiles.AccountSummaryTileView
import com.fenletra.savings.moneyplan.ui.view.tiles.GoalInfoTileView
import com.fenletra.savings.moneyplan.ui.view.tiles.SavingSummaryInformationTileView
import com.fenletra.savings.moneyplan.ui.view.tiles.TotalSummaryTileView

@Composable
fun SavingsAccountsSummaryView(
    modifier: Modifier = Modifier,
    state: SavingAccountsCellState,
    handleEvents: (SavingAccountsCell.Event) -> Unit
) {
    // The same padded modifier goes to whichever branch is drawn. isTraversalGroup makes screen
    // readers move through the card's children as one group before moving past it.
    val finalModifier = modifier
        .padding(bottom = HoneycombTheme.dimensions.spacing1x)
        .padding(horizontal = HoneycombTheme.dimensions.spacing1x)
        .semantics { isTraversalGroup = true }
    // Loading and Error are matched by equality, while SuccessState is matched by type so that its
    // tiles can be read.
    when (state) {
        SavingAccountsCellState.Loading -> SavingSummaryLoadingView(finalModifier)
        SavingAccountsCellState.Error -> SavingSummaryErrorView(
            finalModifier,
            stringResource(MoneyPlanResources.string.money_plan_saving_summary_error)
        )
        is SavingAccountsCellState.SuccessState -> SavingsAccountsSummaryViewSuccess(finalModifier, state.tiles, handleEvents)
    }
}

@Composable
fun SavingsAccountsSummaryViewSuccess(
    modifier: Modifier,
    tiles: List<SavingSummaryUiTile>,
    handleEvents: (SavingAccountsCell.Event) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Tiles are drawn top to bottom in list order. Each tile view gets a fresh Modifier, so
        // the column's padding is not applied a second time to each tile.
        tiles.forEach { tile ->
            when (tile) {
                is SavingSummaryInformationView -> {
                    // This is the only tile type that is given no event callback, so it cannot
                    // raise events.
                    SavingSummaryInformationTileView(Modifier, tile)
                }

                is SavingsSummaryInfo -> {
                    TotalSummaryTileView(Modifier, tile, handleEvents)
                }

                is AccountSummaryInfoViews -> {
                    AccountSummaryTileView(Modifier, tile, handleEvents)
                }
                is GoalsInformationView -> {
                    GoalInfoTileView(Modifier, tile, handleEvents)
                }
            }
        }
    }
}


private const val TILE_SAVING_SUMMARY_TOTAL_WEIGHT = 0.75f

@Composable
fun TotalSavingSummaryView(
    modifier: Modifier,
    totalBalance: String,
    asAtDate: String,
    summaryInfo: SavingsSummaryInfo.SummaryInfo,
    openActionSheet: () -> Unit,
    showPreferenceScreen: () -> Unit
) {
    // The top padding is applied before fillMaxWidth, so the padding is part of the full-width
    // row.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(top = HoneycombTheme.dimensions.spacing3x).fillMaxWidth()
    ) {
        TotalSavingsBalance(
            modifier = Modifier.weight(TILE_SAVING_SUMMARY_TOTAL_WEIGHT),
            totalBalance = totalBalance,
            asAtDate = asAtDate,
            summaryInfo = summaryInfo,
            openActionSheet = openActionSheet,
            showPreferenceScreen = showPreferenceScreen
        )
    }
}

@Composable
fun AccountDetailsItem(
    modifier: Modifier = Modifier,
    item: UiAccountInfo
) {
    // One string serves both the spoken description and the visible goal line. For a
    // StartedGoalState with goalAmount 10000.0, it is the balance-over-goal text with the amount
    // formatted as currency. For any other goal state, goalAmountString returns null and the
    // generic save description is used.
    val itemContentDescription = goalAmountString(item)
        ?: stringResource(MoneyPlanResources.string.money_plan_save_content_desc_save)
    // With at most two items per row, the name and the balance share the first row. For a started
    // goal, the spacer and the goal text wrap to a second row.
    FlowRow(
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing0_5x)),
        maxItemsInEachRow = 2,
        modifier = modifier
            .fillMaxWidth()
            .semantics(true) {}
            .clearAndSetSemantics {
                // The spoken description always ends with itemContentDescription. When there is no
                // started goal, this is the fallback string, which is spoken but never shown.
                contentDescription = "${item.accountName} ${item.balance} $itemContentDescription"
                role = Role.Button
            }
            .padding(dimensionResource(R.dimen.spacing3x)),
    ) {
        Text16Left(value = item.accountName, modifier = Modifier.testTag("accountName"))
        Text16Left(value = item.balance, modifier = Modifier.testTag("accountBalance"))
        // The visible goal line uses the same StartedGoalState check that makes goalAmountString
        // return a value. Text is shown only when it is not the fallback.
        if (item.goalState is StartedGoalState) {
            // The zero-size spacer takes the first slot of the second row, so the goal text starts
            // that row's second slot, still at the left edge.
            Spacer(modifier = Modifier)
            Text14SecondaryLeft(value = itemContentDescription)
        }
    }
}

@Composable
fun TotalSavingsBalance(
    modifier: Modifier = Modifier,
    totalBalance: String,
    asAtDate: String,
    summaryInfo: SavingsSummaryInfo.SummaryInfo,
    openActionSheet: () -> Unit,
    showPreferenceScreen: () -> Unit
) {
    // The toolbar is pinned to the top end of the Box, and the balance column fills the full width
    // underneath it. Both are laid out in the same space, not side by side.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        ToolBar(
            showPreferenceButton = summaryInfo.showPreferenceMenu,
            openActionSheet = openActionSheet,
            showPreferenceScreen = showPreferenceScreen,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = HoneycombTheme.dimensions.sizing2)
        )

        // Merging with heading() makes the title, the balance and any date one heading node for
        // accessibility services.
        FlowColumn(
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(true) {
                    heading()
                }
                .padding(
                    start = dimensionResource(R.dimen.spacing3x),
                    top = dimensionResource(R.dimen.spacing1x),
                )
        ) {
            TotalSavingsSection(totalBalance)
            // The as-at date and the spacing above it appear only when summaryInfo.isShowGraph is
            // true. Otherwise asAtDate is ignored.
            if (summaryInfo.isShowGraph) {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                Text14SecondaryLeft(
                    value = asAtDate,
                    modifier = Modifier
                        .testTag("asAtDate")
                        .padding(end = dimensionResource(R.dimen.spacing3x)),
                )
            }
        }
    }
}

@Composable
fun TotalSavingsSection(
    totalBalance: String
) {
    // This composable has no container of its own, so the title, spacer and balance become direct
    // items of the caller's FlowColumn.
    Text20Left(
        value = stringResource(MoneyPlanResources.string.money_plan_save_total_savings),
        modifier = Modifier
            .padding(
                end = HoneycombTheme.dimensions.spacing10x,
            )
            .semantics {
                heading()
            }
    )
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
    Text20EmphasisLeft(
        value = totalBalance,
        modifier = Modifier
            .testTag("totalSaving")
            .padding(
                end = dimensionResource(R.dimen.spacing3x),
            ),
    )
}

@Composable
fun EmptyTotalSavingsBalanceView(
    modifier: Modifier = Modifier,
    totalBalance: String
) {
    // This is the header without a toolbar or date: the title and balance sit directly together
    // with no spacer, and it has extra top and bottom padding.
    FlowColumn(
        verticalArrangement = Arrangement.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .semantics(true) {}
            .padding(
                start = dimensionResource(R.dimen.spacing3x),
                top = dimensionResource(R.dimen.spacing2x),
                bottom = dimensionResource(R.dimen.spacing3x)
            )
    ) {
        Text20Left(
            value = stringResource(MoneyPlanResources.string.money_plan_save_total_savings),
            modifier = Modifier.semantics { heading() }
        )
        Text20EmphasisLeft(
            value = totalBalance,
            modifier = Modifier
                .testTag("totalSaving")
                .padding(end = dimensionResource(R.dimen.spacing3x))
        )
    }
}

/**
 * Returns the point's display label, or todayTxt when that label is empty. For example, an empty
 * displayX gives todayTxt, while any non-empty label is returned unchanged.
 */
fun getFormattedDate(point: Point, todayTxt: String): String {
    return point.displayX.ifEmpty { todayTxt }
}

@Composable
private fun goalAmountString(info: UiAccountInfo): String? {
    // Only a started goal produces text. This function is composable because stringResource needs
    // a composition to resolve the string.
    return when (val state = info.goalState) {
        is StartedGoalState -> {
            stringResource(
                MoneyPlanResources.string.money_plan_save_balance_over_goal,
                Format.formatCurrency(state.goalAmount)
            )
        }
        else -> null
    }
}

@Composable
fun HiddenSavingsAccountListPreview() {
    HoneycombTheme {
        // Draws the empty header with a sample balance and no toolbar.
        EmptyTotalSavingsBalanceView(totalBalance = "$10,000,000.00")
    }
}

@Composable
fun LoadingSavingsAccountListPreview() {
    HoneycombTheme {
        // Passes empty balance and date strings, so the total line is blank. summaryInfo controls
        // whether the toolbar's preference button and the date are shown.
        TotalSavingSummaryView(
            modifier = Modifier,
            totalBalance = "",
            asAtDate = "",
            summaryInfo = SavingsSummaryInfo.SummaryInfo("$10,000,000.00", false, null, null, null),
            openActionSheet = {},
            showPreferenceScreen = {},
        )
    }
}

@Composable
fun LoadingErrorSavingsAccountListPreview() {
    HoneycombTheme {
        // Builds the same header as the previous sample, with the SummaryInfo arguments named.
        TotalSavingSummaryView(
            modifier = Modifier,
            totalBalance = "",
            asAtDate = "",
            summaryInfo = SavingsSummaryInfo.SummaryInfo(
                "$10,000,000.00",
                showPreferenceMenu = false,
                graphData = null,
                summaryStateMsg = null,
                insightData = null
            ),
            openActionSheet = {},
            showPreferenceScreen = {},
        )
    }
}

@Composable
fun EmptySavingsAccountListPreview() {
    HoneycombTheme {
        // Draws the same content as the hidden-accounts sample.
        EmptyTotalSavingsBalanceView(totalBalance = "$10,000,000.00")
    }
}

@Composable
fun SavingsAccountListPreview() {
    // Two accounts with different goal states, so AccountDetailsItem's goal-line branch can be
    // seen for whichever states count as started.
    val uiAccountInfo1 = UiAccountInfo(
        "NetBank Saver",
        "2cnu382cu32",
        "000016",
        "$200.00",
        GoalPostStageOfftrack(
            name = "Trip to SFO",
            accountNumber = "",
            stageNumber = 1,
            behindAmount = 100,
            goalAmount = 10000.00,
        )
    )
    val uiAccountInfo2 = UiAccountInfo(
        "GoalSaver",
        "2cnu38wfwfe2cu32",
        "000015",
        "$3,100.50",
        GoalMidStageOfftrack(
            name = "Trip to New York",
            stageNumber = 3,
            accountNumber = "",
            goalAmount = 10000.00,
        )
    )
    val summaryInfo =
        SavingsSummaryInfo.SummaryInfo(
            "$1000000.00",
            showPreferenceMenu = true,
            graphData = null,
            summaryStateMsg = null,
            insightData = null
        )
    HoneycombTheme {
        // The summary info comes first, so the header tile is drawn above the account list. The
        // empty handleEvents lambda discards every event raised in this sample.
        val tiles: List<SavingSummaryUiTile> =
            listOf(summaryInfo, AccountSummaryInfoViews.AccountSummary(listOf(uiAccountInfo1, uiAccountInfo2)))
        SavingsAccountsSummaryView(
            modifier = Modifier,
            state = SavingAccountsCellState.SuccessState(tiles),
            handleEvents = {
            },
        )
    }
}
