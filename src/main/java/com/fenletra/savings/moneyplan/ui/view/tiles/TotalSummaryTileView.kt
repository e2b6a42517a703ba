/*
 * Draws the savings summary tile of a money-plan screen in Jetpack Compose and picks its layout
 * from the runtime type of a SavingsSummaryInfo. TotalSummaryTileView is the entry point. It
 * resolves the action-sheet strings and wraps handleEvents into OpenActionSheet and
 * ShowPreferenceScreen events tagged "active" or "hidden". For a SummaryInfo it hands off through
 * SummaryInfo and TotalSummaryView to SummaryView, which holds the only local state: a displayed
 * balance and date that a graph point selection overwrites and that reset when totalBalance
 * changes. buildLineGraphData turns UiGraphData into the themed LineGraphData that SavingGraph
 * passes to LineGraph.
 */
package com.fenletra.savings.moneyplan.ui.view.tiles

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle12
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.savings.moneyplan.ui.models.SavingsSummaryInfo
import com.fenletra.savings.moneyplan.ui.models.UiGraphData
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCell
import com.fenletra.savings.moneyplan.ui.view.compose.AccountDetailsEmptyView
import com.fenletra.savings.moneyplan.ui.view.compose.AccountDetailsHiddenView
import com.fenletra.savings.moneyplan.ui.view.compose.ToolBar
import com.fenletra.savings.moneyplan.ui.view.compose.TotalSavingSummaryView
import com.fenletra.savings.moneyplan.ui.view.compose.TotalSavingsSection
import com.fenletra.savings.moneyplan.ui.view.compose.getFormattedDate
import com.fenletra.savings.moneyplan.ui.view.graph.LineGraph
import com.fenletra.savings.moneyplan.ui.view.graph.model.AccessibilityHighlight
import com.fenletra.savings.moneyplan.ui.view.graph.model.AxisData
import com.fenletra.savings.moneyplan.ui.view.graph.model.GridLineData
import com.fenletra.savings.moneyplan.ui.view.graph.model.IntersectionPoint
import com.fenletra.savings.moneyplan.ui.view.graph.model.LineGraphData
import com.fenletra.savings.moneyplan.ui.view.graph.model.LineStyle
import com.fenletra.savings.moneyplan.ui.view.graph.model.LineType
import com.fenletra.savings.moneyplan.ui.view.graph.model.Point
import com.fenletra.savings.moneyplan.ui.view.graph.model.ScrubberInfo
import com.fenletra.savings.moneyplan.ui.view.insights.InsightView

/**
 * Wraps the tile in a column that carries the caller's modifier. It binds summaryInfo into the
 * preference callback, so inner views call a no-argument lambda while the caller still receives
 * the summary the tap came from.
 */
@Composable
fun SummaryInfo(
    modifier: Modifier,
    summaryInfo: SavingsSummaryInfo.SummaryInfo,
    showPreferenceScreen: (SavingsSummaryInfo) -> Unit,
    openActionSheet: () -> Unit,
    handleEvents: (SavingAccountsCell.Event) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Gets a fresh Modifier because the outer Column already carries the caller's one. Passing
        // it again would apply its padding or size a second time.
        TotalSummaryView(
            Modifier,
            summaryInfo,
            openActionSheet = openActionSheet,
            showPreferenceScreen = { showPreferenceScreen(summaryInfo) },
            handleEvents = handleEvents
        )
    }
}

/**
 * Fixes the graph at 125 dp tall and full width, with theme padding on the start, end and top.
 * Point taps go to onPointSelected, and LineGraph's trackGraphFirstInteraction hook calls
 * onInteraction, which SummaryView turns into a tracking event.
 */
@Composable
private fun SavingGraph(
    data: UiGraphData,
    onPointSelected: (index: Int, point: Point) -> Unit,
    onInteraction: () -> Unit
) {
    // buildLineGraphData is composable because it reads theme values and isSystemInDarkTheme. It
    // is rebuilt on each recomposition of SavingGraph and is not cached.
    val lineGraphData = buildLineGraphData(data = data)
    LineGraph(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing2_5x
            )
            .height(125.dp)
            .fillMaxWidth(),
        graphData = lineGraphData,
        onPointClick = onPointSelected,
        trackGraphFirstInteraction = onInteraction
    )
}

/**
 * Emits nothing when summaryStateMsg is null. Otherwise the value is used as a string resource id
 * and shown as secondary text, padded by spacing3x on the sides and top; the test tag lets UI
 * tests find it.
 */
@Composable
private fun SummaryStateView(info: SavingsSummaryInfo.SummaryInfo) {

    info.summaryStateMsg?.let {
        Text12SecondaryLeft(
            value = stringResource(id = it),
            modifier = Modifier
                .testTag("summaryState")
                .padding(horizontal = dimensionResource(R.dimen.spacing3x))
                .padding(top = dimensionResource(R.dimen.spacing3x)),
        )
    }
}

/**
 * Stacks the balance header, then the graph, state message and insights when graphData is present,
 * then a bottom spacer, all on an elevated Surface with the theme background.
 */
@Composable
fun SummaryView(
    modifier: Modifier = Modifier,
    summaryInfo: SavingsSummaryInfo.SummaryInfo,
    openActionSheet: () -> Unit,
    showPreferenceScreen: () -> Unit,
    handleEvents: (SavingAccountsCell.Event) -> Unit
) {
    // The initial value is read on first composition and again whenever summaryInfo.totalBalance
    // changes. Other recompositions keep the remembered state, and selecting a point on the graph
    // overwrites it, so the header shows the scrubbed value until new summary data arrives.
    var totalBalance by remember(summaryInfo.totalBalance) { mutableStateOf(summaryInfo.totalBalance) }
    // Resolved in composition so it can seed asAtDate and also be passed to getFormattedDate as
    // that function's second argument.
    val today = stringResource(id = com.fenletra.savings.moneyplan.ui.R.string.money_plan_save_savings_in_today)
    // The header starts with the "today" label. A graph selection replaces it with the date for
    // that point, formatted with today as the argument. New summary data restores the label too.
    var asAtDate by remember(summaryInfo.totalBalance) { mutableStateOf(today) }

    // The shadow2 elevation lifts the whole summary, header and graph together, above the content
    // below it.
    Surface(
        modifier = modifier,
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(R.dimen.shadow2),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TotalSavingSummaryView(
                modifier = Modifier,
                totalBalance = totalBalance,
                asAtDate = asAtDate,
                summaryInfo = summaryInfo,
                openActionSheet = openActionSheet,
                showPreferenceScreen = showPreferenceScreen
            )

            // State message and insights are only shown together with the graph
            summaryInfo.graphData?.apply {
                // A selected point updates both header values together: the date from
                // getFormattedDate and the balance from point.displayY. Both states share the
                // totalBalance key, so they also reset together. For example, tapping the third
                // point shows that point's displayY and its date until summaryInfo.totalBalance
                // changes.
                SavingGraph(data = this, onPointSelected = { _, point ->
                    asAtDate = getFormattedDate(point, today)
                    totalBalance = point.displayY
                }, onInteraction = {
                    handleEvents(SavingAccountsCell.Event.TagSavingsGraphInteraction)
                })

                SummaryStateView(info = summaryInfo)

                // InsightView gets the same handleEvents, so its events reach the tile's caller
                // without being wrapped.
                summaryInfo.insightData?.apply {
                    InsightView(modifier = Modifier, insightData = this, handleEvents = handleEvents)
                }
            }

            // The spacing3x bottom gap is added even when graphData is null and the header stands
            // alone.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(HoneycombTheme.dimensions.spacing3x)
            )
        }
    }
}

/**
 * Uses a Box, so the toolbar, drawn only when showToolBar is true, sits at the top end on top of
 * the full-width FlowColumn rather than beside it. The preference button inside the toolbar
 * follows summaryInfo.showPreferenceMenu and not showToolBar.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TotalSavingsBalance(
    modifier: Modifier = Modifier,
    totalBalance: String,
    asAtDate: String,
    summaryInfo: SavingsSummaryInfo.SummaryInfo,
    openActionSheet: () -> Unit,
    showPreferenceScreen: () -> Unit,
    showToolBar: Boolean
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        if (showToolBar) {
            ToolBar(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = HoneycombTheme.dimensions.sizing2),
                openActionSheet = openActionSheet,
                showPreferenceButton = summaryInfo.showPreferenceMenu,
                showPreferenceScreen = showPreferenceScreen
            )
        }

        FlowColumn(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { heading() }
                .padding(
                    start = dimensionResource(R.dimen.spacing3x),
                    top = dimensionResource(R.dimen.spacing1x)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TotalSavingsSection(totalBalance = totalBalance)
            // The date line and its spacer appear only when isShowGraph is true; otherwise the
            // header holds the total alone.
            if (summaryInfo.isShowGraph)
            {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                Text14SecondaryLeft(
                    modifier = Modifier
                        .testTag("asAtDate")
                        .padding(end = dimensionResource(R.dimen.spacing3x)),
                    value = asAtDate)
            }
        }
    }
}

/**
 * Places SummaryView in a column with the given modifier and adds a spacing1x gap below it.
 * SummaryInfo passes an empty Modifier here.
 */
@Composable
private fun TotalSummaryView(
    modifier: Modifier,
    info: SavingsSummaryInfo.SummaryInfo,
    openActionSheet: () -> Unit,
    showPreferenceScreen: () -> Unit,
    handleEvents: (SavingAccountsCell.Event) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        SummaryView(
            Modifier,
            info,
            openActionSheet = openActionSheet,
            showPreferenceScreen = showPreferenceScreen,
            handleEvents = handleEvents
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(HoneycombTheme.dimensions.spacing1x)
        )
    }
}

/**
 * Chooses the layout from the runtime type of tileView. Active and hidden summaries send the same
 * three action-sheet strings and differ only in the state value, "active" or "hidden", so the
 * handler can tell which tile raised the event. EmptySummary receives no action-sheet or
 * preference lambdas, only handleEvents.
 */
@Composable
fun TotalSummaryTileView(
    modifier: Modifier,
    tileView: SavingsSummaryInfo,
    handleEvents: (SavingAccountsCell.Event) -> Unit
) {
    // The strings are resolved here, during composition, because stringResource is composable and
    // can't be called inside the click lambdas that build the events.
    val title = stringResource(id = com.fenletra.savings.moneyplan.ui.R.string.money_plan_save_savings_action_sheet_title)
    val addGoal = stringResource(id = com.fenletra.savings.moneyplan.ui.R.string.money_plan_save_savings_action_sheet_add_goal)
    val addAccount = stringResource(id = com.fenletra.savings.moneyplan.ui.R.string.money_plan_save_savings_action_sheet_add_account)
    when (tileView) {
        is SavingsSummaryInfo.SummaryInfo -> {
            SummaryInfo(
                modifier,
                tileView,
                showPreferenceScreen = {
                    handleEvents(
                        SavingAccountsCell.Event.ShowPreferenceScreen(
                            state = "active"
                        )
                    )
                },
                openActionSheet = {
                    handleEvents(
                        SavingAccountsCell.Event.OpenActionSheet(
                            title, addGoal, addAccount, state = "active"
                        )
                    )
                },
                handleEvents
            )

        }
        is SavingsSummaryInfo.EmptySummary -> {
            // Only modifier and handleEvents go in, so any event from the empty view is built by
            // AccountDetailsEmptyView itself.
            AccountDetailsEmptyView(modifier, handleEvents)
        }
        is SavingsSummaryInfo.HiddenSummary -> {
            // This mirrors the active branch, except that both events carry state "hidden".
            AccountDetailsHiddenView(
                modifier = modifier,
                openActionSheet = {
                    handleEvents(
                        SavingAccountsCell.Event.OpenActionSheet(
                            title, addGoal, addAccount, state = "hidden"
                        )
                    )
                },
                showPreferenceScreen = {
                    handleEvents(
                        SavingAccountsCell.Event.ShowPreferenceScreen(
                            state = "hidden"
                        )
                    )
                },
                handleEvents = handleEvents
            )
        }
    }
}

/**
 * Maps data.markPoints, data.gridPos and data.xAxisData into the graph model and takes every
 * colour and size from HoneycombTheme. Grid lines and the intersection marker blend with Lighten
 * in dark theme and with Multiply otherwise, so they mix with the background in either theme.
 */
@Composable
private fun buildLineGraphData(data: UiGraphData): LineGraphData {
    val gridLineData = GridLineData(
        color = HoneycombTheme.colors.iconSecondaryAlt,
        lineType = LineType.Dotted(),
        blendMode = if (isSystemInDarkTheme()) BlendMode.Lighten else BlendMode.Multiply,
        gridYPoints = data.gridPos,
        labelPadding = PaddingValues(
            start = HoneycombTheme.dimensions.spacing2x,
            bottom = HoneycombTheme.dimensions.spacing1x
        ),
        textStyle = textStyle12()
    )
    val lineStyle = LineStyle(
        color = HoneycombTheme.colors.backgroundAlt,
        width = HoneycombTheme.dimensions.sizing2
    )
    val axisData = AxisData(
        labelPaddings = PaddingValues(top = HoneycombTheme.dimensions.spacing1_5x),
        axisLineThickness = HoneycombTheme.dimensions.spacing0x,
        lineColor = HoneycombTheme.colors.stroke,
        labelTextStyle = textStyle12(),
        stepPoints = data.xAxisData,
        axisOffset = HoneycombTheme.dimensions.sizing1,
        backgroundColor = HoneycombTheme.colors.background
    )
    // The scrubber is a dotted backgroundAlt line drawn at sizing1, where the main line uses
    // sizing2.
    val scrubberInfo = ScrubberInfo(
        LineStyle(
            LineType.Dotted(),
            HoneycombTheme.colors.backgroundAlt,
            HoneycombTheme.dimensions.sizing1
        )
    )
    // These arguments are positional, so their order must match the IntersectionPoint constructor.
    // Swapping the two background colours or two of the dimensions would still compile, and the
    // mistake would only show on screen.
    val intersectionPoint = IntersectionPoint(
        HoneycombTheme.dimensions.spacing0_5x,
        HoneycombTheme.dimensions.sizing2,
        HoneycombTheme.colors.backgroundAlt,
        HoneycombTheme.colors.background,
        HoneycombTheme.dimensions.spacing1_5x,
        HoneycombTheme.colors.brand,
        if (isSystemInDarkTheme()) BlendMode.Lighten else BlendMode.Multiply
    )
    // highlighterWidth sets how wide the accessibility highlight is drawn, here spacing5x.
    val accessibilityHighlight = AccessibilityHighlight(
        highlighterWidth = HoneycombTheme.dimensions.spacing5x
    )
    // Also positional: only markPoints comes straight from data here. A new LineGraphData field
    // needs its argument added in constructor order.
    return LineGraphData(
        data.markPoints,
        gridLineData,
        axisData,
        lineStyle,
        scrubberInfo,
        intersectionPoint,
        accessibilityHighlight
    )
}
