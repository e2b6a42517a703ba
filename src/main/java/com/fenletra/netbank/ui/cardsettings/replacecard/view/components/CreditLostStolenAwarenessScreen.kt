/*
 * Renders the card lost/stolen awareness page from the view model's state, showing a loading
 * shimmer until the state is AwarenessDescriptions. With descriptions present, any pending
 * navigation event is passed to the matching callback and then cleared by sending ResetNavigate.
 * The dialog state chooses what is shown: an error alert that sends ResetDialog when dismissed,
 * callbacks that show the overseas-address or confirmation dialogs, or a progress dialog. The
 * screen only reads state; user actions reach the view model as CreditUiEvent values.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CreditUiEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CreditViewState
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.DialogState
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.NavigationEvent
import com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CreditLostStolenAwarenessViewModel

@Composable
fun CreditLostStolenAwarenessScreen(
    viewModel: CreditLostStolenAwarenessViewModel,
    onClose: () -> Unit,
    onShowOverseasAddressDialog: () -> Unit,
    onConfirmLostStolenDialog: () -> Unit,
    navigateToAddressPage: () -> Unit,
    navigationToCallUs: () -> Unit,
    navigationToCancelCardSuccess: () -> Unit,
    navigationToEmptyAddress: () -> Unit
) {
    // Keying remember on viewModel keeps the same lambda instances across recompositions, so
    // children get unchanged parameters; a different view model instance creates new lambdas.
    val onResetNavigate = remember(viewModel) { { viewModel.onUiEvent(CreditUiEvent.ResetNavigate) } }
    val onResetDialog = remember(viewModel) { { viewModel.onUiEvent(CreditUiEvent.ResetDialog) } }
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    when (uiState) {
        is CreditViewState.AwarenessDescriptions -> {
            // Kotlin cannot smart-cast a property delegated with by, so the cast is written out
            // even inside the is branch.
            val viewState = uiState as CreditViewState.AwarenessDescriptions
            // Called directly in the composition body rather than in an effect, so it runs on
            // every recomposition while the state is AwarenessDescriptions.
            handleNavigationEvent(
                state = viewState,
                navigateToAddressPage = navigateToAddressPage,
                navigationToCallUs = navigationToCallUs,
                navigationToCancelCardSuccess = navigationToCancelCardSuccess,
                navigationToEmptyAddress = navigationToEmptyAddress,
                resetNavigationEvent = onResetNavigate
            )
            val onContinueClicked = remember(viewModel) { { viewModel.onUiEvent(CreditUiEvent.OnContinueClicked) } }
            TemplateResultPageLeftAligned(
                data(
                    viewState,
                    onClose,
                    onContinueClicked
                )
            ) {
                AwarenessBody(
                    descriptions = viewState,
                    onShowOverseasAddressDialog = onShowOverseasAddressDialog,
                    onConfirmLostStolenDialog = onConfirmLostStolenDialog,
                    resetGeneralErrorDialog = onResetDialog
                )
            }
        }
        else -> CreditLostStolenLoadingShimmer(Modifier)
    }
}


/**
 * Maps the content onto the left-aligned template: button text and heading come from content, and
 * body stays null because the trailing lambda supplies AwarenessBody instead.
 */
private fun data(
    state: CreditViewState.AwarenessDescriptions,
    onClose: () -> Unit,
    onContinueClicked: () -> Unit
) = TemplateResultPageDataLeft(
    templateActions = TemplateActionsDataLeft(
        primaryActionText = state.content.primaryButtonText,
        onClickPrimaryAction = onContinueClicked,
        primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT
    ),
    onCloseClickedAction = onClose,
    state = TemplateState.OTHER,
    heading = state.content.title,
    body = null
)


@Composable
private fun AwarenessBody(
    descriptions: CreditViewState.AwarenessDescriptions,
    onShowOverseasAddressDialog: () -> Unit,
    onConfirmLostStolenDialog: () -> Unit,
    resetGeneralErrorDialog: () -> Unit
) {
    // A null descriptions list becomes empty, so the list composable always receives a value.
    CardLostDamagedDescriptions(
        descriptions = descriptions.content.descriptions ?: emptyList()
    )
    // This check sits outside the when below, so it can combine with a branch there:
    // ShowGeneralErrorDialog with actionInProgress true shows both this alert and the
    // ProgressDialog.
    if (descriptions.dialogState == DialogState.ShowGeneralErrorDialog) {
        DialogAlert(
            title = stringResource(id = R.string.honeycomb_error_somethings_gone_wrong),
            affirmativeAction = DialogAlertAction(
                stringResource(id = R.string.honeycomb_cta_ok),
                action = resetGeneralErrorDialog
            ),
            message = stringResource(id = R.string.honeycomb_error_try_again_a_little_later)
        )
    }
    when {
        // The when takes only the first matching branch, so ShowConfirmDialog with
        // actionInProgress true calls onConfirmLostStolenDialog and shows no progress dialog.
        // These callbacks run during composition, so each recomposition in that state calls them
        // again.
        descriptions.dialogState == DialogState.ShowOverseasAddressDialog -> onShowOverseasAddressDialog()

        descriptions.dialogState == DialogState.ShowConfirmDialog -> onConfirmLostStolenDialog()

        descriptions.actionInProgress -> ProgressDialog()
    }
}


private fun handleNavigationEvent(
    state: CreditViewState.AwarenessDescriptions,
    navigateToAddressPage: () -> Unit,
    navigationToCallUs: () -> Unit,
    navigationToCancelCardSuccess: () -> Unit,
    navigationToEmptyAddress: () -> Unit,
    resetNavigationEvent: () -> Unit
) {
    // Each navigation subtype maps to one callback; Reset means nothing is pending and calls none.
    when (state.navigationEvent) {
        is NavigationEvent.NavigateToCallUs -> {
            navigationToCallUs.invoke()
        }

        is NavigationEvent.NavigateToAddressPage -> {
            navigateToAddressPage.invoke()
        }

        is NavigationEvent.NavigateToEmptyAddress -> {
            navigationToEmptyAddress.invoke()
        }

        is NavigationEvent.NavigateToSuccess -> {
            navigationToCancelCardSuccess.invoke()
        }

        is NavigationEvent.Reset -> {}

    }
    // Sent after every pass, including when the event is Reset, so the view model always receives
    // ResetNavigate once per call.
    resetNavigationEvent()
}
