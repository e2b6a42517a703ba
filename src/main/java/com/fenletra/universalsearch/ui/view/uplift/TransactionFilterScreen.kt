/*
 * Shows a summary of the transaction search filters and lets the user open, reset, confirm or
 * revert them. TransactionFilterScreen collects the view model's state and hands it to
 * TransactionFilterContent, which shows a loading view until the state is loaded and then shows
 * FilterSections. Every user action becomes a view model intention or a call to one of the host's
 * navigation lambdas. Done, revert and events from the view model all end in navigateUp. The
 * settings are requested again on every ON_START, so the labels are refreshed each time this
 * screen is shown again.
 */
package com.fenletra.universalsearch.ui.view.uplift

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.lumen.modals.BottomSheetItemType
import com.fenletra.lumen.sectionheader.SectionHeaderSmall
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.model.FilterUiContent
import com.fenletra.universalsearch.ui.model.NavigationFilterType
import com.fenletra.universalsearch.ui.view.components.AccountInfo
import com.fenletra.universalsearch.ui.view.components.AmountInfo
import com.fenletra.universalsearch.ui.view.components.LoadingView
import com.fenletra.universalsearch.ui.view.components.TransactionCategories
import com.fenletra.universalsearch.ui.view.components.TransactionDate
import com.fenletra.universalsearch.ui.view.components.TransactionTypeInfo
import com.fenletra.universalsearch.ui.view.util.getValue
import com.fenletra.universalsearch.ui.viewmodel.UniversalSearchFilterBaseEvent
import com.fenletra.universalsearch.ui.viewmodel.UniversalSearchFilterBaseIntention
import com.fenletra.universalsearch.ui.viewmodel.UniversalSearchFilterBaseViewModel
import com.fenletra.universalsearch.ui.viewmodel.UniversalSearchFilterBaseViewState

internal const val SECTION_HEADER_FILTER_DATE_TAG = "section_filter_date"
internal const val SECTION_HEADER_FILTER_AMOUNT_TAG = "section_filter_amount"
internal const val SECTION_HEADER_FILTER_TYPE_TAG = "section_filter_type"
internal const val SECTION_HEADER_FILTER_ACCOUNT_TAG = "section_filter_account"
internal const val SECTION_HEADER_FILTER_CATEGORY_TAG = "section_filter_category"

/**
 * Both ways out except Continue, the sheet's own dismiss request and the destructive Cancel item,
 * call onDismissClicked. Only the Continue item calls onAcceptClicked, which is the one path that
 * reverts the filters.
 */
@Composable
private fun ConfirmationModel(
    onDismissClicked: () -> Unit,
    onAcceptClicked: () -> Unit,
) {
    BottomActionSheet(
        onDismissRequest = onDismissClicked,
        heading = stringResource(R.string.filter_confirmation_title),
        description = stringResource(R.string.filter_confirmation_description),
        content = {
            BottomSheetItem(
                label = stringResource(R.string.filter_confirmation_continue),
                onClick = { onAcceptClicked() }
            )
            BottomSheetItem(
                label = stringResource(com.fenletra.netbank.ui.base.R.string.btn_cancel),
                type = BottomSheetItemType.Destructive,
                onClick = { onDismissClicked() }
            )
        }
    )
}

/**
 * All rows, the header and the Done button sit inside one LazyColumn item, so they compose and
 * scroll as a single block rather than as separate lazy entries.
 */
@Composable
fun FilterSections(
    filterSettings: FilterUiContent,
    showConfirmDialogue: Boolean,
    modifier: Modifier = Modifier,
    navigateToFilterType: (NavigationFilterType) -> Unit,
    revertAndNavigateBack: () -> Unit,
    dismissDialogue: () -> Unit,
    onDone: DoneClicked,
    onReset: () -> Unit
) {
    // The five labels are worked out once per composition. The same strings are shown in the rows
    // and passed to onDone, so Done sends exactly the values the user sees.
    val dateLabel = filterSettings.dateInfo.getValue()
    val amountLabel = filterSettings.amountInfo.getValue()
    val transactionLabel = filterSettings.transactionTypeInfo.getValue()
    val accountInfoLabel = filterSettings.accountInfo.getValue()
    val categoryInfoLabel = filterSettings.categoryInfo.getValue()
    // The sheet is composed next to the list, not inside it, and stays visible while
    // showConfirmDialogue is true. Accepting does not clear the flag here; that is left to
    // whatever revertAndNavigateBack makes the view model do.
    if (showConfirmDialogue) ConfirmationModel(onDismissClicked = { dismissDialogue() }, onAcceptClicked = { revertAndNavigateBack() })
    LazyColumn(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        item {
            Header(onReset)
            // Each row only reports its NavigationFilterType. TransactionFilterScreen turns that
            // type into the matching navigation callback, so a new row needs a branch there too.
            TransactionDate(dateLabel = dateLabel) { navigateToFilterType(NavigationFilterType.DateFilter) }
            Divider()
            AmountInfo(amountLabel = amountLabel) { navigateToFilterType(NavigationFilterType.AmountFilter) }
            Divider()
            TransactionTypeInfo(transactionTypeLabel = transactionLabel) { navigateToFilterType(NavigationFilterType.TransactionTypeFilter) }
            Divider()
            AccountInfo(accountLabel = accountInfoLabel) { navigateToFilterType(NavigationFilterType.AccountFilter) }
            Divider()
            TransactionCategories(selectedCategoriesLabel = categoryInfoLabel) { navigateToFilterType(NavigationFilterType.CategoryFilter) }
            // The five arguments are positional and all Strings, in the order date, amount,
            // transaction type, account, category. Swapping two of them would still compile and
            // would send the wrong values.
            ButtonPrimary(
                modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing400),
                text = stringResource(R.string.filter_done_button_title),
                onClick = { onDone(dateLabel, amountLabel, transactionLabel, accountInfoLabel, categoryInfoLabel) }
            )
        }
    }
}

@Composable
fun Header(onReset: () -> Unit) {
    SectionHeaderSmall(
        heading = stringResource(R.string.uplifted_transaction_filter_section_title),
        button = stringResource(R.string.filter_reset_title),
        onButtonClick = onReset
    )
}

/**
 * InitialState shows LoadingView. LoadedState passes its content and its dialog flag on to
 * FilterSections. The same modifier, which carries the Scaffold padding, is applied to whichever
 * view is shown.
 */
@Composable
fun TransactionFilterContent(
    modifier: Modifier = Modifier,
    state: UniversalSearchFilterBaseViewState,
    navigateToFilterType: (NavigationFilterType) -> Unit,
    revertAndNavigateBack: () -> Unit,
    dismissDialogue: () -> Unit,
    onDone: DoneClicked,
    onReset: () -> Unit
) {
    when (state) {
        UniversalSearchFilterBaseViewState.InitialState -> LoadingView(modifier = modifier)
        is UniversalSearchFilterBaseViewState.LoadedState -> {
            FilterSections(
                state.filterUiContent,
                state.showConfirmDialogue,
                modifier = modifier,
                navigateToFilterType = navigateToFilterType,
                revertAndNavigateBack = revertAndNavigateBack,
                dismissDialogue = dismissDialogue,
                onDone = onDone,
                onReset = onReset,
            )
        }
    }
}

/**
 * The parameter names only document the order. Lambdas may rename them, as TransactionFilterScreen
 * does with type.
 */
typealias DoneClicked = (date: String, amount: String, transactionType: String, account: String, category: String) -> Unit

/**
 * navigateUp defaults to doing nothing. Without it, Done, revert and the view model's back events
 * still send their intentions, but the screen stays where it is.
 */
@Composable
fun TransactionFilterScreen(
    viewModel: UniversalSearchFilterBaseViewModel = hiltViewModel(),
    navigateToAmountFilter: () -> Unit,
    navigateToAccountFilter: () -> Unit,
    navigateToCategories: () -> Unit,
    navigateToTypeFilter: () -> Unit,
    navigateToDateFilter: () -> Unit,
    navigateUp: () -> Unit = {}
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the content.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // TalkBack is checked during composition. The result is used only in onReset, to decide
    // whether to announce the reset.
    val isTalkbackEnabled = AccessibilityUtils.isTalkBackEnabled(LocalContext.current)
    val localView: View = LocalView.current
    // The reset announcement is resolved here because stringResource is composable and cannot be
    // called inside the onReset click lambda.
    val resetMessage = stringResource(R.string.filter_reset_accessibility)

    // Reload the filter settings every time the screen starts
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        // This runs on each ON_START, including when the user comes back after another screen
        // stopped this one. Edits made in a sub-filter screen therefore appear in the labels.
        viewModel.onIntention(UniversalSearchFilterBaseIntention.GetFilterSettings)
    }

    // Keyed on Unit, this effect starts once when the composable enters composition and keeps
    // collecting events until it leaves. A navigateUp passed in a later recomposition is not
    // picked up, because the first captured one stays in use.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            handleEvent(event, navigateUp)
        }
    }

    // The toolbar back button does not navigate by itself. It sends OnBackPressed, and the screen
    // leaves only if the view model then emits an event that handleEvent maps to navigateUp.
    // Revert and Done both send their intention first and then call navigateUp directly.
    Scaffold(
        topBar = {
            NavigationBar(
                title = stringResource(R.string.uplifted_filter_toolbar_title),
                navigateBack = { viewModel.onIntention(UniversalSearchFilterBaseIntention.OnBackPressed) },
            )
        }
    ) { paddingValues ->
        TransactionFilterContent(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            state = uiState,
            navigateToFilterType = {
                when (it) {
                    is NavigationFilterType.AmountFilter -> navigateToAmountFilter()
                    is NavigationFilterType.DateFilter -> navigateToDateFilter()
                    is NavigationFilterType.TransactionTypeFilter -> navigateToTypeFilter()
                    is NavigationFilterType.AccountFilter -> navigateToAccountFilter()
                    is NavigationFilterType.CategoryFilter -> navigateToCategories()
                }
            },
            revertAndNavigateBack = {
                viewModel.onIntention(UniversalSearchFilterBaseIntention.RevertFilter)
                navigateUp()
            },
            dismissDialogue = { viewModel.onIntention(UniversalSearchFilterBaseIntention.DismissDialog) },
            onDone = { date, amount, type, account, category ->
                viewModel.onIntention(
                    UniversalSearchFilterBaseIntention.DoneClicked(
                        date,
                        amount,
                        type,
                        account,
                        category,
                    )
                )
                navigateUp()
            },
            onReset = {
                viewModel.onIntention(UniversalSearchFilterBaseIntention.SetFiltersToDefault)
                if (isTalkbackEnabled) localView.announceForAccessibility(resetMessage)
            }
        )
    }
}

/**
 * FinishUniversalSearch and NavigateBack are handled the same way: each pops this screen through
 * navigateUp, and no other event handling happens here.
 */
private fun handleEvent(event: UniversalSearchFilterBaseEvent, navigateUp: () -> Unit) {
    when (event) {
        UniversalSearchFilterBaseEvent.FinishUniversalSearch,
        UniversalSearchFilterBaseEvent.NavigateBack
        -> navigateUp()
    }
}
