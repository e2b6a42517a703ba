/*
 * Renders a Compose screen for one cash-flow period, with a top app bar whose body switches on the
 * summary view model's content state between the detail content, a generic error result and a
 * no-eligible-accounts prompt. The public content composable gets a transactions view model keyed
 * by the selected summary item, collects its state, and passes both states to a private overload
 * that builds one LazyColumn. Navigation is driven by state in both view models: a LaunchedEffect
 * reacts to a navigation state and calls the caller's lambda. Except when navigating back, it then
 * reports Navigated or NavigationCompleted to the owning view model. Chart taps go to the summary
 * view model, and list interactions go to the transactions view model.
 */
package com.fenletra.businesscashflow.ui.period.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.model.PeriodDetailSummaryDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailTransactionsPageData
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailSummaryContract
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailSummaryViewModel
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsContract
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsViewModel
import com.fenletra.businesscashflow.ui.summary.view.SummaryTypesTabBar
import com.fenletra.businesscashflow.ui.utils.view.VerticalListBarChart
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.SwitchListItem
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

/**
 * Bridges the summary state to the transactions list by resolving the list view model for the
 * selected period. Its state and onUiEvent are then fed to the private overload, so that overload
 * stays free of view model lookups.
 */
@Composable
fun BusinessCashFlowPeriodDetailContent(
    success: BusinessCashFlowPeriodDetailSummaryContract.ContentState.Success,
    paddingValues: PaddingValues,
    navigateToTransactionReceipt: (BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Transaction) -> Unit,
    navigateToCategoryDrillDown: (BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Category) -> Unit,
    onSummaryUiEvent: (BusinessCashFlowPeriodDetailSummaryContract.UiEvent) -> Unit
) {
    // The view model is keyed by the selected item's key, so selecting a bar with another key
    // resolves a separate instance in the same store, and reselecting an earlier key finds the
    // instance already there. The creation callback runs only when an instance is first created,
    // so isSelected is captured once per key.
    val listViewModel = getListViewModel(
        item = success.selectedPeriodDetailSummaryItem,
        isSelected = success.isCurrentTimePeriodSelected()
    )
    // Reading .value here instead of delegating still recomposes this function whenever the
    // transactions view state emits.
    val state = listViewModel.viewState.collectAsStateWithLifecycle().value
    BusinessCashFlowPeriodDetailContent(
        success = success,
        state = state,
        navigateToTransactionReceipt = navigateToTransactionReceipt,
        onSummaryUiEvent = onSummaryUiEvent,
        navigateToCategoryDrillDown = navigateToCategoryDrillDown,
        onListUiEvent = listViewModel::onUiEvent,
        paddingValues = paddingValues
    )
}

@Composable
private fun BusinessCashFlowPeriodDetailContent(
    success: BusinessCashFlowPeriodDetailSummaryContract.ContentState.Success,
    state: BusinessCashFlowPeriodDetailTransactionsContract.ViewState,
    navigateToTransactionReceipt: (BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Transaction) -> Unit,
    navigateToCategoryDrillDown: (BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Category) -> Unit,
    onSummaryUiEvent: (BusinessCashFlowPeriodDetailSummaryContract.UiEvent) -> Unit,
    onListUiEvent: (BusinessCashFlowPeriodDetailTransactionsContract.UiEvent) -> Unit,
    paddingValues: PaddingValues
) {
    val navigationState = state.navigationState
    // Keyed on navigationState, so it runs again only when the navigation state changes to a
    // different value. Both branches report NavigationCompleted after navigating so the
    // transactions view model learns the navigation has been handled.
    LaunchedEffect(navigationState) {
        if (navigationState is BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Category) {
            navigateToCategoryDrillDown.invoke(navigationState)
            onListUiEvent.invoke(BusinessCashFlowPeriodDetailTransactionsContract.UiEvent.NavigationCompleted)
        } else if (navigationState is BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Transaction) {
            navigateToTransactionReceipt.invoke(navigationState)
            onListUiEvent.invoke(BusinessCashFlowPeriodDetailTransactionsContract.UiEvent.NavigationCompleted)
        }
    }
    val periodDetailListState = state.periodDetailList
    val lazyListState = rememberLazyListState()
    // True once the transaction list can no longer scroll forward
    val reachedEndOfTransactionList by remember(lazyListState, periodDetailListState) {
        derivedStateOf {
            // This is also true when the list is too short to scroll at all, so a first page that
            // fits on screen asks for more straight away. While the list shows Categories it stays
            // false.
            !lazyListState.canScrollForward &&
                periodDetailListState is BusinessCashFlowPeriodDetailTransactionsContract.PeriodDetailList.Transactions
        }
    }
    // Keyed on the boolean, so one LoadMoreTransactions is sent per change from false to true.
    // Staying at the end sends nothing more until new rows make the list scrollable again and the
    // user reaches the end once more.
    LaunchedEffect(reachedEndOfTransactionList) {
        if (reachedEndOfTransactionList) {
            onListUiEvent.invoke(
                BusinessCashFlowPeriodDetailTransactionsContract.UiEvent.LoadMoreTransactions
            )
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValues),
        state = lazyListState
    ) {
        // Summary Type toggle
        if (success.availableSummaryTypes.isNotEmpty()) {
            // Fixed string keys keep each header row's identity stable while the list rows below
            // it are added or replaced.
            item(key = "summary_types_tab_bar") {
                SummaryTypesTabBar(
                    availableSummaryTypes = success.availableSummaryTypes,
                    selectedSummaryType = success.selectedSummaryType,
                    onSummaryTypeSelected = {},
                )
            }
        }
        item(key = "period_detail_chart") {
            VerticalListBarChart(
                items = success.barChartItems,
                selectedItemColour = if (success.periodDetailType == PeriodDetailType.MONEY_IN) {
                    LumenTheme.colors.chartAccentPrimary
                } else {
                    LumenTheme.colors.chartAccentSecondary
                },
                onClickAction = {
                    onSummaryUiEvent.invoke(
                        BusinessCashFlowPeriodDetailSummaryContract.UiEvent.PeriodDetailSummaryItemSelected(
                            selectedKey = it.key
                        )
                    )
                },
                onClickLabel = stringResource(R.string.period_graph_click_action_description)
            )
            Divider()
        }
        // The header reads from the transactions state, not the summary state, so it follows the
        // list view model for the current period.
        item(key = "header_info") {
            PeriodDetailInfoHeader(
                headerInfo = state.headerInfo
            )
            Divider()
        }
        // The switch appears only when a list exists and categorisation is on. Its checked state
        // is derived from whether the current list is Categories, so toggling changes nothing here
        // until the view model emits a new list type.
        state.periodDetailList?.let { periodDetailList ->
            if (state.isCategorisationEnabled) {
                item(key = "group_by_category_switch") {
                    GroupByCategorySwitch(
                        checked = periodDetailList is BusinessCashFlowPeriodDetailTransactionsContract.PeriodDetailList.Categories,
                        onCheckedChange = { isChecked ->
                            onListUiEvent.invoke(
                                BusinessCashFlowPeriodDetailTransactionsContract.UiEvent.GroupByCategorySwitchUpdated(
                                    enabled = isChecked
                                )
                            )
                        }
                    )
                    Divider()
                }
            }
        }
        // The error row sits above the list and is drawn alongside whatever list is present, not
        // in place of it.
        if (state.isError) {
            item(key = "transactions_error") {
                TransactionsLoadErrorItem()
            }
        }
        // Exactly one list branch is drawn, and null draws nothing, leaving only the header rows
        // and any error or loading rows.
        when (val periodDetailList = state.periodDetailList) {
            is BusinessCashFlowPeriodDetailTransactionsContract.PeriodDetailList.Categories -> {
                categoryListContent(
                    categories = periodDetailList.categories,
                    navigateToCategory = { categoryDataItem ->
                        onListUiEvent.invoke(
                            BusinessCashFlowPeriodDetailTransactionsContract.UiEvent.CategorySelected(
                                category = categoryDataItem
                            )
                        )
                    }
                )
            }
            is BusinessCashFlowPeriodDetailTransactionsContract.PeriodDetailList.Transactions -> {
                transactionListContent(
                    transactions = periodDetailList.transactions,
                    isCategorisationEnabled = state.isCategorisationEnabled,
                    onTransactionSelected = { transactionDataItem ->
                        onListUiEvent.invoke(
                            BusinessCashFlowPeriodDetailTransactionsContract.UiEvent.TransactionSelected(
                                transaction = transactionDataItem
                            )
                        )
                    }
                )
            }

            null -> {}
        }
        // The loading rows are added after the list, so they appear at its tail while the next
        // page is being fetched.
        if (state.isLoading) {
            transactionListLoadingContent()
        }
    }
}

/**
 * Maps the selected summary item onto the page data the transactions view model factory needs,
 * copying the period key, date range, type and amount. The isSelected flag becomes
 * isCurrentTimePeriod.
 */
@Composable
private fun getListViewModel(
    item: PeriodDetailSummaryDataItem,
    isSelected: Boolean
) = hiltViewModel<
        BusinessCashFlowPeriodDetailTransactionsViewModel,
        BusinessCashFlowPeriodDetailTransactionsViewModel.BusinessCashFlowPeriodDetailPageViewModelFactory
        >(
    key = item.key,
    creationCallback = { factory ->
        factory.create(
            detailPage = PeriodDetailTransactionsPageData(
                periodDetailKey = item.periodDetailKey,
                periodDetailFromDate = item.fromDate,
                periodDetailToDate = item.toDate,
                periodDetailType = item.periodDetailType,
                amount = item.amount,
                isCurrentTimePeriod = isSelected
            )
        )
    }
)

/**
 * Hosts the whole period detail screen. It collects the summary view state, forwards system back
 * and returned navigation results to the view model as events, and turns navigation states into
 * calls on the lambdas passed in.
 */
@Composable
fun BusinessCashFlowPeriodDetailScreen(
    model: BusinessCashFlowPeriodDetailSummaryViewModel,
    result: BusinessCashFlowPeriodDetailSummaryContract.NavigationResult?,
    navigateBack: (Boolean, String?) -> Unit,
    navigateToSettings: () -> Unit,
    navigateToSetUpBusinessProfile: () -> Unit,
    navigateToTransactionReceipt: (BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Transaction) -> Unit,
    navigateToCategoryDrillDown: (BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Category) -> Unit,
) {
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // System back is routed through the view model instead of popping directly, so that back
    // arrives later as a NavigateBack state carrying transactionUpdated and selectedSummaryKey.
    BackHandler {
        model.onUiEvent(BusinessCashFlowPeriodDetailSummaryContract.UiEvent.NavigateBackSelected)
    }

    // Keyed on result, so each distinct non-null result is delivered once. A null result sends
    // nothing.
    LaunchedEffect(result) {
        if (result != null) {
            model.onUiEvent(
                BusinessCashFlowPeriodDetailSummaryContract.UiEvent.NavigationResultReturned(
                    navigationResult = result
                )
            )
        }
    }
    // The spinner covers both an explicit load and the period before any content state exists.
    SpinnerFullScreenModal(
        isVisible = viewState.isLoading || viewState.content == null,
        null
    )
    val navigationState = viewState.navigationState
    LaunchedEffect(navigationState) {
        when (navigationState) {
            is BusinessCashFlowPeriodDetailSummaryContract.NavigationState.NavigateBack -> {
                // NavigateBack hands its two values to the caller and sends no Navigated event,
                // unlike the other two targets.
                navigateBack.invoke(
                    navigationState.transactionUpdated,
                    navigationState.selectedSummaryKey
                )
            }
            BusinessCashFlowPeriodDetailSummaryContract.NavigationState.NavigateToSettings -> {
                navigateToSettings.invoke()
                // Navigated is sent after the navigation call so the view model can clear the
                // state that triggered it.
                model.onUiEvent(BusinessCashFlowPeriodDetailSummaryContract.UiEvent.Navigated)
            }
            BusinessCashFlowPeriodDetailSummaryContract.NavigationState.NavigateToSetUpBusinessProfile -> {
                navigateToSetUpBusinessProfile.invoke()
                model.onUiEvent(BusinessCashFlowPeriodDetailSummaryContract.UiEvent.Navigated)
            }
            null -> {}
        }
    }
    DefaultTopAppBarScaffold(
        title = when (viewState.periodDetailType) {
            PeriodDetailType.MONEY_IN -> stringResource(R.string.business_cash_flow_money_in)
            PeriodDetailType.MONEY_OUT -> stringResource(R.string.business_cash_flow_money_out)
            else -> stringResource(R.string.business_cash_flow_summary_toolbar)
        },
        onBackClicked = {
            model.onUiEvent(BusinessCashFlowPeriodDetailSummaryContract.UiEvent.NavigateBackSelected)
        }
    ) { innerPadding ->
        when (val content = viewState.content) {
            is BusinessCashFlowPeriodDetailSummaryContract.ContentState.Success ->
                BusinessCashFlowPeriodDetailContent(
                    success = content,
                    paddingValues = innerPadding,
                    navigateToTransactionReceipt = navigateToTransactionReceipt,
                    navigateToCategoryDrillDown = navigateToCategoryDrillDown,
                    onSummaryUiEvent = model::onUiEvent
                )
            is BusinessCashFlowPeriodDetailSummaryContract.ContentState.GenericError ->
                GenericErrorView(
                    paddingValues = innerPadding,
                    onDismiss = {
                        model.onUiEvent(BusinessCashFlowPeriodDetailSummaryContract.UiEvent.NavigateBackSelected)
                    }
                )
            is BusinessCashFlowPeriodDetailSummaryContract.ContentState.NoEligibleBusinessAccountsError ->
                NoEligibleAccountsView(
                    navigateToSettings = navigateToSettings,
                    modifier = Modifier.padding(paddingValues = innerPadding)
                )
            else -> {}
        }
    }
}

/**
 * Shows a critical result with a single primary button whose dismiss action the caller supplies.
 * The screen wires it to NavigateBackSelected, so dismissing follows the same back path as the app
 * bar.
 */
@Composable
private fun GenericErrorView(
    paddingValues: PaddingValues,
    onDismiss: () -> Unit
) {
    // The scaffold's inner padding is applied first, then the page's horizontal padding, so the
    // content is inset from both the bars and the screen edges.
    ResultTemplate(
        status = ResultStatus.Critical,
        heading = stringResource(R.string.business_cash_flow_error_title),
        body = stringResource(R.string.business_cash_flow_error_description),
        modifier = Modifier
            .padding(paddingValues = paddingValues)
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.business_cash_flow_error_dismiss_action),
                type = ButtonData.ButtonType.Primary,
                onClick = onDismiss
            )
        )
    )
}

/**
 * A thin wrapper that labels the switch list item with the grouping string and passes the checked
 * state and callback through unchanged.
 */
@Composable
private fun GroupByCategorySwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    SwitchListItem(
        label = stringResource(R.string.business_cash_flow_category_toggle),
        checked = checked,
        onCheckedChanged = onCheckedChange
    )
}

/**
 * Prompts the user to set up when no business account is eligible. The caller's modifier comes
 * before the theme padding, so padding the caller adds sits outside the page insets.
 */
@Composable
fun NoEligibleAccountsView(
    navigateToSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    PrimaryHeadingContentTemplate(
        heading = stringResource(R.string.set_up_title),
        body = stringResource(R.string.set_up_description),
        modifier = modifier
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacing200
            ),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.set_up_button_text),
                type = ButtonData.ButtonType.Primary,
                onClick = { navigateToSettings() }
            )
        )
    )
}
