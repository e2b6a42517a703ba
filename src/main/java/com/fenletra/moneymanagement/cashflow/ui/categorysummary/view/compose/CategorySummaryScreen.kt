/*
 * Collects the detailed summary view model's state and shows one of three bodies (a spinner, the
 * detailed summary or the error view), with the caller's bottom slot drawn over whichever is
 * shown. Chart and list intentions go straight to the view model, while a chosen category goes to
 * the caller together with the period selected at that moment. ShowFeedbackToast stands apart from
 * the screen and needs a ComponentActivity reachable from the composition's context.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Center
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets.DetailedSummaryView
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets.FeedbackBar
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategoryDetailedSummary
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.TransactionalCategoryDetailedSummaryViewModel
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import kotlin.time.Duration.Companion.seconds

/**
 * The detailed category summary: the period bar chart with each period's category list, a spinner
 * while loading and the error view when loading failed. A selected category is reported with the
 * key and end date of the period shown; bottomSlot draws over the content's bottom.
 */
@Composable
internal fun CategorySummaryScreen(
    viewModel: TransactionalCategoryDetailedSummaryViewModel,
    onItemSelected: (CategorySummaryUiItem, String, String?) -> Unit,
    bottomSlot: @Composable BoxScope.() -> Unit,
    gotoInvestingHub: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED; the last state stays on screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    Box(modifier = Modifier.fillMaxSize()) {
        // Copying the delegated state into a local lets the Success branch smart-cast it.
        when (val state = viewState) {
            // Centered through the Box scope's align.
            CategoryDetailedSummary.UiState.Loading -> Spinner(modifier = Modifier.align(Alignment.Center))
            is CategoryDetailedSummary.UiState.Success -> DetailedSummaryView(
                uiContent = state.barChartData,
                categoryListViewState = state.itemsViewState,
                selectedIndex = state.barChartData.selectedPeriodIdx,
                userIntention = { viewModel.onIntention(it) },
                onItemSelection = { item, _ ->
                    // The view model moves selectedPeriodIdx with the pager, so this is the period
                    // on screen.
                    val period = state.barChartData.selectedPeriod
                    onItemSelected(item, period.key, period.endDate)
                },
                onGoToInvestingHub = gotoInvestingHub,
            )
            CategoryDetailedSummary.UiState.Error -> CategorySummaryErrorView()
        }
        // Called after the when, so it is composed last and sits above the spinner, summary or
        // error view in every state.
        bottomSlot()
    }
}

/**
 * Shown when the summary can't be loaded: the generic error title and message.
 */
@Composable
internal fun CategorySummaryErrorView(modifier: Modifier = Modifier) {
    // The test tag lets UI tests find the error view.
    Column(
        modifier = modifier.fillMaxSize().testTag("CategorySummaryError"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is padded spacing5x above and spacing2x below, and is full width so its
        // centered text spans the screen.
        Text20Center(
            value = stringResource(id = BaseResources.string.generic_error_alert_dialog_title),
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = HoneycombR.dimen.spacing5x),
                    bottom = dimensionResource(id = HoneycombR.dimen.spacing2x),
                )
                .fillMaxWidth(),
        )
        // The message gets only horizontal padding, spacing4x on each side.
        Text16SecondaryCenter(
            value = stringResource(id = BaseResources.string.generic_error_alert_dialog_message),
            modifier = Modifier.padding(horizontal = dimensionResource(id = HoneycombR.dimen.spacing4x)),
        )
    }
}

/**
 * The category summary's feedback bar, shown a moment after the screen opens.
 */
@Composable
internal fun ShowFeedbackToast(modifier: Modifier = Modifier) {
    // When no ComponentActivity is found from the current context, nothing is composed and no
    // feedback bar appears.
    val activity = LocalContext.current.findActivity() as? ComponentActivity ?: return
    // The delay is 2 seconds, built from FEEDBACK_DELAY_SECONDS with Duration's seconds extension.
    FeedbackBar(
        modifier = modifier,
        activity = activity,
        type = FeedbackType.CATEGORY_SUMMARY,
        delay = FEEDBACK_DELAY_SECONDS.seconds,
    )
}

/**
 * Whole seconds, turned into a Duration where the bar is created.
 */
private const val FEEDBACK_DELAY_SECONDS = 2
