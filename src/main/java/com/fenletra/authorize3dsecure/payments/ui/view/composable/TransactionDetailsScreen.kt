/*
 * Renders the transaction details flow by collecting the view model's state and choosing one of
 * three outcomes: a full-screen spinner, the template-driven details content, or a hand-off to an
 * error screen. In the content state, clicks on secondary buttons whose alert confirms to a
 * destination become view model events. A pending navigation in the state is carried out, either
 * by launching a login activity for step-up or by calling onNavigate, and is then cleared with
 * ResetNavigation. A cancelled login result sends a confirm event back to the view model.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.composable

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.authorize3dsecure.payments.ui.model.ChildItem
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.AuthorizePaymentError
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.TransactionDetailsUiEvent
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.TransactionDetailsViewState.FailureState
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.TransactionDetailsViewState.Loading
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDetailsContract.TransactionDetailsViewState.TransactionDetailsScreenState
import com.fenletra.authorize3dsecure.payments.ui.model.action.AlertAction
import com.fenletra.authorize3dsecure.payments.ui.model.action.NavigateToDestinationAction
import com.fenletra.authorize3dsecure.payments.ui.model.component.ButtonSecondary
import com.fenletra.authorize3dsecure.payments.ui.model.error.ErrorType
import com.fenletra.authorize3dsecure.payments.ui.model.template.Template
import com.fenletra.authorize3dsecure.payments.ui.view.composable.shared.ShowTemplate
import com.fenletra.authorize3dsecure.payments.ui.viewmodel.TransactionDetailsViewModel
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
private fun LoadingScreen() {
    // Fills the whole area with the theme's default surface colour, so nothing underneath shows
    // while loading.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault),
    ) {
        Spinner(modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
internal fun MapAndNavigateToErrorScreen(
    navigateToErrorScreen: (ErrorType) -> Unit,
    error: AuthorizePaymentError,
) {
    // Used as an expression, this when must cover every AuthorizePaymentError case, so a new error
    // case will not compile until it is mapped here.
    val errorType =
        when (error) {
            AuthorizePaymentError.GenericError -> ErrorType.GENERIC_ERROR
            AuthorizePaymentError.NoInternet -> ErrorType.NO_INTERNET
        }
    // Called directly from composition, so it runs on every recomposition while FailureState is
    // the current state.
    navigateToErrorScreen(errorType)
}

/**
 * Fully controlled Transaction Details Screen.
 *
 * @param template The UI template to be rendered.
 * @param onChildClick Callback for child click events.
 * @param onInteraction Callback for interaction events.
 */
@Composable
fun ShowTransactionDetailsScreen(
    template: Template,
    onChildClick: (ChildItem, Int) -> Unit = { _, _ -> },
    onInteraction: (String, Boolean, Int) -> Unit = { _, _, _ -> },
) {
    // Pure pass-through: all rendering and event dispatch for the template happens in
    // ShowTemplate.
    ShowTemplate(
        template = template,
        openTemplateClickListener = onChildClick,
        onEvent = onInteraction,
    )
}

@Composable
internal fun ShowTransactionDetailsWithNavigation(
    viewState: TransactionDetailsScreenState,
    viewModel: TransactionDetailsViewModel,
    onNavigate: (String) -> Unit = {},
    navigateToLogin: () -> Intent?,
) {
    // Remembered, so the launcher survives recomposition. Its callback reacts only to
    // RESULT_CANCELED, by sending ConfirmCall with "TransactionApprovedScreen"; any other result
    // code is ignored.
    val loginActivityLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_CANCELED) {
                viewModel.onUiEvent(
                    TransactionDetailsUiEvent.ConfirmCall(
                        "TransactionApprovedScreen",
                    ),
                )
            }
        }
    ShowTransactionDetailsScreen(
        template = viewState.template,
        onChildClick = { item, type ->
            if (type == 11 && item is ButtonSecondary) {
                // Only a click of type 11 on a ButtonSecondary reaches here. The event is sent
                // only when the action is an AlertAction whose affirmative action is a
                // NavigateToDestinationAction with a non-null destinationId; otherwise the click
                // does nothing.
                val action = item.action
                if (action is AlertAction) {
                    (action.affirmativeAction as? NavigateToDestinationAction)?.destinationId?.let { destinationId ->
                        viewModel.onUiEvent(
                            TransactionDetailsUiEvent.OnIntentClicked(
                                destinationId = destinationId,
                                analyticsTag = item.analyticsTag ?: "",
                                pageName = "transaction-details",
                            ),
                        )
                    }
                }
            }
        },
    )

    // Handle navigation
    viewState.pendingNavigation?.let { navigationData ->
        if (navigationData.needStepUp == true) {
            // needStepUp must be exactly true, so null or false falls through to onNavigate. If
            // navigateToLogin returns null, nothing is launched, but the navigation is still reset
            // below.
            navigateToLogin()?.let { intent ->
                loginActivityLauncher.launch(intent)
            }
        } else {
            onNavigate(navigationData.destinationId)
        }
        // Runs after either branch, so that once the view model clears pendingNavigation this
        // block stops firing on later recompositions.
        viewModel.onUiEvent(TransactionDetailsUiEvent.ResetNavigation)
    }

    // The modal spinner is layered over the details content and shown while isApiInvoked is true.
    SpinnerFullScreenModal(viewState.isApiInvoked, null)
}

/**
 * Main Transaction Details Screen Composable.
 *
 * @param viewModel The TransactionDetailsViewModel that handles the business logic.
 * @param navigateUp Callback to navigate back.
 * @param onNavigate Callback to navigate to another screen.
 */
@Composable
fun TransactionDetailsScreen(
    viewModel: TransactionDetailsViewModel,
    navigateUp: () -> Unit,
    navigateToLogin: () -> Intent?,
    onNavigate: (String) -> Unit = {},
    navigateToErrorScreen: (ErrorType) -> Unit,
) {
    // The toolbar stays in place across all three view states; only the content inside the Surface
    // changes.
    Scaffold(
        topBar = {
            com.fenletra.authorize3dsecure.payments.ui.view.composable.shared.Toolbar(
                navigateUp = navigateUp,
            )
        },
    ) { paddingValues ->
        Surface(modifier = Modifier.padding(paddingValues)) {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least started.
            // Each of the three view state types maps to exactly one branch.
            when (val viewState = viewModel.viewState.collectAsStateWithLifecycle().value) {
                is TransactionDetailsScreenState -> {
                    ShowTransactionDetailsWithNavigation(
                        viewState = viewState,
                        viewModel = viewModel,
                        onNavigate = onNavigate,
                        navigateToLogin = navigateToLogin,
                    )
                }

                is Loading -> {
                    // Loading replaces the details entirely instead of overlaying them, unlike the
                    // isApiInvoked modal spinner.
                    LoadingScreen()
                }

                is FailureState -> {
                    // The error is mapped and navigation is requested during composition; this
                    // branch draws nothing itself.
                    MapAndNavigateToErrorScreen(
                        navigateToErrorScreen = navigateToErrorScreen,
                        error = viewState.error,
                    )
                }
            }
        }
    }
}
