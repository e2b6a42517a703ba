/*
 * Renders a period-by-period category summary: a horizontal strip of period items (or an average
 * view) sits above a pager whose pages show the category list state. One PagerState and one
 * LazyListState are shared by the strip and the pager. Tapping a strip item scrolls the pager;
 * each page change scrolls the strip so that item is fully visible and reports the selection
 * through userIntention. The strip's highlight follows the selectedIndex argument, not the pager's
 * current page. Each strip item stacks a period label, a divider and a bar graph.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.BarGraphConfig
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodDataUiContent
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodSummaryUiContent
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.getFullyVisibleIndices
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets.spend.TransactionCategoryAverageView
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategoryDetailedSummary
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategoryDetailedSummary.CategoryListViewState
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.SelectedPeriodData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Full-size centred spinner shown in a pager page while the category list is in the Loading state.
 */
@Composable
private fun CategoryDetailsLoadingView(
    modifier: Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Spinner(
            modifier = modifier
        )
    }
}

/**
 * Wires the period strip and the pager together through shared scroll state. selectedIndex
 * defaults to the last period: with 6 periods the pager opens on page 5.
 */
@Composable
fun DetailedSummaryView(
    modifier: Modifier = Modifier,
    uiContent: PeriodSummaryUiContent,
    categoryListViewState: CategoryListViewState,
    selectedIndex: Int = uiContent.periodData.size - 1,
    userIntention: (CategoryDetailedSummary.UserIntention) -> Unit,
    onItemSelection: (CategorySummaryUiItem, Int) -> Unit,
    onGoToInvestingHub: () -> Unit,
) {
    // Keying on periodData discards the old pager state whenever the period list changes. The new
    // state starts again at selectedIndex, and its page count reads the list size.
    val pagerState = key(uiContent.periodData) {
        rememberPagerState(
            initialPage = selectedIndex,
            pageCount = {
                uiContent.periodData.size
            }
        )
    }

    // The strip starts with the pager's initial page as its first visible item, so the opening
    // period's item is already on screen.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = pagerState.currentPage)
    // Derive the fully visible items whenever the pager page changes
    val fullyVisibleIndices by remember(pagerState.currentPage) {
        // derivedStateOf recomputes when the strip's layout changes, but notifies readers only
        // when the resulting set of fully visible indices differs.
        derivedStateOf { lazyListState.getFullyVisibleIndices() }
    }

    // Track if it's the first load
    val isFirstLoad = remember { mutableStateOf(true) }

    // Whenever the pager page changes, make sure it is fully visible
    LaunchedEffect(pagerState) {
        // distinctUntilChanged drops repeats of the same page. collectLatest cancels the work for
        // an older page if a newer page arrives during the scroll animation, so the older page's
        // selection is never reported.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collectLatest { page ->
                // Check if the current page is fully visible, if not scroll to it
                if (fullyVisibleIndices.none { page == it }) {
                    // For example, if items 2 to 4 are fully visible and the pager moves to page
                    // 6, the strip animates until item 6 is its first item.
                    lazyListState.animateScrollToItem(page)
                }

                // The first page collected after launch is reported with isFirstLoad true; every
                // later page change is reported with false.
                userIntention(
                    CategoryDetailedSummary.UserIntention.OnPeriodSelection(
                        isFirstLoad.value,
                        SelectedPeriodData(page, uiContent.periodData[page])
                    )
                )

                // After the first load, mark isFirstLoad as false
                isFirstLoad.value = false
            }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A positive average height ratio switches the header to the average view. Otherwise the
        // plain period strip is shown. Both headers drive the same pager and list state.
        if (uiContent.average.averageHeightRatio > 0.0) {
            TransactionCategoryAverageView(
                modifier = Modifier,
                pagerState = pagerState,
                lazyListState = lazyListState,
                selectedIndex = selectedIndex,
                uiContent = uiContent,
                barGraphConfig = uiContent.barGraphConfig
            )
        } else {
            TopTabView(
                modifier = Modifier,
                pagerState = pagerState,
                lazyListState = lazyListState,
                selectedIndex = selectedIndex,
                uiContent = uiContent,
                barGraphConfig = uiContent.barGraphConfig,
            )
        }

        // Thin full-width band in the secondary background colour separating the header from the
        // pager.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    dimensionResource(
                        R.dimen.spacing1x
                    )
                )
                .background(HoneycombTheme.colors.backgroundSecondary)
        )

        // Every page renders the same categoryListViewState; only the test tag varies with the
        // page index.
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            when (categoryListViewState) {
                is CategoryListViewState.Success -> {
                    CategoryListInfoView(
                        modifier = modifier.testTag("TransactionItemList$page"),
                        state = categoryListViewState,
                        onItemSelection = onItemSelection,
                        onGoToInvestingHub = { onGoToInvestingHub() }
                    )
                }

                CategoryListViewState.Loading -> {
                    CategoryDetailsLoadingView(
                        modifier = modifier.testTag("TransactionItemList$page")
                    )
                }

                CategoryListViewState.Error -> {
                    CategoryDrilldownError(
                        modifier = modifier.testTag("TransactionItemList$page")
                    )
                }
            }
        }
    }
}

/**
 * Shows a period's formatted start date. The selected period gets emphasised text on a rounded
 * divider-coloured background with horizontal padding; other periods get secondary text.
 */
@Composable
private fun PeriodInfo(
    isSelected: Boolean,
    periodItem: PeriodDataUiContent,
    modifier: Modifier
) {
    if (isSelected) {
        Text16EmphasisCenter(
            modifier = modifier
                .background(
                    HoneycombTheme.colors.divider,
                    shape = RoundedCornerShape(
                        dimensionResource(
                            R.dimen.corner_radius_rounded16
                        )
                    )
                )
                .padding(horizontal = dimensionResource(R.dimen.spacing1x)),
            value = periodItem.formattedStartDate
        )
    } else {
        Text16SecondaryCenter(
            modifier = modifier,
            value = periodItem.formattedStartDate
        )
    }
}

/**
 * One strip item laid out top to bottom: the period label, a divider under it, then the bar graph
 * under the divider.
 */
@VisibleForTesting
@Composable
internal fun PeriodSummaryInfo(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    summary: PeriodDataUiContent,
    barGraphConfig: BarGraphConfig,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (bar, period, divider) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(divider) {
                    // The divider hangs from the label's bottom edge, which puts it below the
                    // label even though it is declared first.
                    top.linkTo(period.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                }
                .height(dimensionResource(id = R.dimen.sizing1))
                .background(color = HoneycombTheme.colors.divider)
        )

        PeriodInfo(
            isSelected = isSelected,
            periodItem = summary,
            modifier = Modifier
                .constrainAs(period) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(dimensionResource(R.dimen.spacing2x))
                .testTag("periodInfo")
        )

        BarGraph(
            modifier = Modifier.constrainAs(bar) {
                // The bar is anchored to the divider's bottom, so it always sits below both the
                // divider and the label.
                top.linkTo(divider.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            periodData = summary,
            isSelected = isSelected,
            barGraphConfig = barGraphConfig,
        )
    }
}

/**
 * Scrollable row of period items sharing lazyListState with the pager logic in
 * DetailedSummaryView. An item's highlight and "selected" state description come from
 * selectedIndex, not from the pager's current page.
 */
@Composable
private fun TopTabView(
    modifier: Modifier,
    pagerState: PagerState,
    lazyListState: LazyListState,
    selectedIndex: Int,
    uiContent: PeriodSummaryUiContent,
    barGraphConfig: BarGraphConfig,
) {
    val coroutineScope = rememberCoroutineScope()

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .testTag("CategorySummaryList"),
        state = lazyListState
    ) {
        // Item indices match pager page indices, because the pager's page count is also
        // periodData's size.
        itemsIndexed(
            uiContent.periodData
        ) { index, item ->
            val contentDesc = stringResource(
                id = com.fenletra.moneymanagement.cashflow.ui.R.string.myspend_spend_graph_item_content_description,
                item.formattedStartDate,
                item.formattedAmount
            )

            // Only the item at selectedIndex gets the selected state description; every other item
            // gets an empty string.
            val stateDescr = stringResource(
                id = com.fenletra.moneymanagement.cashflow.ui.R.string.cash_flow_graph_item_selected_description
            ).takeIf { index == selectedIndex } ?: ""

            PeriodSummaryInfo(
                modifier = Modifier
                    .testTag("CategorySummary$index")
                    .clickable(
                        onClickLabel = run {
                            // Custom-frequency summaries announce a generic "show details below"
                            // click label. Other frequencies name the category type in the label.
                            if (uiContent.frequency is SummaryFrequency.Custom) {
                                stringResource(com.fenletra.moneymanagement.cashflow.ui.R.string.show_details_below)
                            } else {
                                stringResource(
                                    id = com.fenletra.moneymanagement.cashflow.ui.R.string.cashflow_category_summary_bar_accessibility_click_action,
                                    uiContent.categoryType.type
                                )
                            }
                        },
                        onClick = {
                            coroutineScope.launch {
                                // Moving the pager changes its current page, which the
                                // snapshotFlow in DetailedSummaryView collects to scroll the strip
                                // and report the selection.
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    )
                    .clearAndSetSemantics {
                        contentDescription = contentDesc
                        role = Role.Tab
                        stateDescription = stateDescr
                    },
                isSelected = index == selectedIndex,
                summary = item,
                barGraphConfig = barGraphConfig
            )
        }
    }
}
