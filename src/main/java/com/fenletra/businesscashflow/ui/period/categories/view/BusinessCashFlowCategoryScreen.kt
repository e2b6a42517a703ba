/*
 * Renders the category drill-down screen from the view model's state and sends user and navigation
 * events back to it. The public entry point collects view state with lifecycle awareness,
 * intercepts system back, and replays results returned from the transaction screens as UI events.
 * The private content composable maps each state to a spinner, the success content, an error
 * template or a one-shot back navigation. System back, toolbar back and the error dismiss button
 * all send OnNavigateBack. The navigateBack callback runs only when the view model emits the
 * NavigateBack state.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

@Composable
fun BusinessCashFlowCategoryScreen(
    viewModel: BusinessCashFlowCategoryDrillDownViewModel,
    transactionExclusionUpdateResult: Boolean?,
    categoryUpdateResult: String?,
    navigateToTransactionDetails: (String, String) -> Unit,
    navigateBack: (Boolean) -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Overrides system back so the view model decides when the screen closes and whether a
    // transaction update is reported.
    BackHandler {
        viewModel.onUiEvent(BusinessCashFlowCategoryDrillDownContract.UiEvent.OnNavigateBack)
    }

    // Forward results coming back from the transaction screens to the view model
    LaunchedEffect(categoryUpdateResult, transactionExclusionUpdateResult) {
        // A category result takes precedence: if both keys are set, only
        // OnTransactionCategoryUpdated is sent. An exclusion result of false or null sends
        // nothing. Because the effect is keyed on both values, it runs again only when one of them
        // changes, not on every recomposition.
        val eventToTrigger =
            when {
                categoryUpdateResult != null ->
                    BusinessCashFlowCategoryDrillDownContract.UiEvent.OnTransactionCategoryUpdated(updatedCategory = categoryUpdateResult)
                transactionExclusionUpdateResult == true ->
                    BusinessCashFlowCategoryDrillDownContract.UiEvent.OnExclusionToggleUpdated
                else -> null
            }
        eventToTrigger?.let {
            viewModel.onUiEvent(it)
        }
    }

    BusinessCashFlowCategoryContent(
        state = viewState,
        onUiEvent = viewModel::onUiEvent,
        navigateToTransactionDetails = navigateToTransactionDetails,
        navigateBack = navigateBack,
    )
}

@Composable
private fun BusinessCashFlowCategoryContent(
    state: BusinessCashFlowCategoryDrillDownContract.ViewState,
    onUiEvent: (BusinessCashFlowCategoryDrillDownContract.UiEvent) -> Unit,
    navigateToTransactionDetails: (String, String) -> Unit,
    navigateBack: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any state other than Success, such as Loading or Error, has no category name, so the title
    // falls back to the generic toolbar string.
    val categoryName = (state as? BusinessCashFlowCategoryDrillDownContract.ViewState.Success)?.categoryName
    val title = categoryName ?: stringResource(id = R.string.business_cash_flow_summary_toolbar)

    // The spinner sits outside the scaffold as a full-screen modal and shows only in Loading,
    // which is why the Loading branch below draws nothing.
    SpinnerFullScreenModal(isVisible = state is BusinessCashFlowCategoryDrillDownContract.ViewState.Loading, null)

    // Toolbar back goes through the view model, like system back, instead of calling navigateBack
    // directly.
    val navigateBackWithTransactionUpdateState = {
        onUiEvent(BusinessCashFlowCategoryDrillDownContract.UiEvent.OnNavigateBack)
    }

    DefaultTopAppBarScaffold(
        title = title,
        onBackClicked = navigateBackWithTransactionUpdateState,
    ) { contentPadding ->
        when (state) {
            is BusinessCashFlowCategoryDrillDownContract.ViewState.Loading -> Unit
            is BusinessCashFlowCategoryDrillDownContract.ViewState.Success ->
                CategorySuccessContent(
                    viewState = state,
                    onUiEvent = onUiEvent,
                    navigateToTransactionDetails = navigateToTransactionDetails,
                    modifier = modifier.padding(contentPadding),
                )

            is BusinessCashFlowCategoryDrillDownContract.ViewState.NavigateBack ->
                LaunchedEffect(state) {
                    // Keyed on the state, so navigation fires once per NavigateBack state rather
                    // than on each recomposition. It passes along whether a transaction was
                    // updated.
                    navigateBack(state.isTransactionUpdated)
                }

            is BusinessCashFlowCategoryDrillDownContract.ViewState.Error ->
                CategoryErrorContent(
                    onDismiss = { onUiEvent(BusinessCashFlowCategoryDrillDownContract.UiEvent.OnNavigateBack) },
                    modifier = modifier.padding(contentPadding),
                )
        }
    }
}

@Composable
private fun CategoryErrorContent(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shows a critical result with a single primary dismiss button. This padding is added on top
    // of the scaffold's content padding passed in through modifier.
    ResultTemplate(
        status = ResultStatus.Critical,
        heading = stringResource(id = R.string.business_cash_flow_error_title),
        body = stringResource(id = R.string.business_cash_flow_error_description),
        modifier =
            modifier.padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacing200,
            ),
        buttons =
            persistentListOf(
                ButtonData(
                    label = stringResource(id = R.string.business_cash_flow_error_dismiss_action),
                    type = ButtonData.ButtonType.Primary,
                    onClick = onDismiss,
                ),
            ),
    )
}

/**
 * Previews the Error state with no-op callbacks, so nothing happens on dismiss or back.
 */
@Preview
@Composable
fun BusinessCashFlowCategoryErrorPreview() {
    FenletraTheme {
        BusinessCashFlowCategoryContent(
            state = BusinessCashFlowCategoryDrillDownContract.ViewState.Error,
            onUiEvent = {},
            navigateToTransactionDetails = { _, _ -> },
            navigateBack = {},
        )
    }
}
