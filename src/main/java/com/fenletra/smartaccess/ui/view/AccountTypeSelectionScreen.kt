/*
 * Renders an account type choice screen from the view model's state flow and turns user taps and
 * state changes into navigation callbacks. The page body comes from viewState.content, and each
 * list item tap reports an analytics event to the view model before routing to the individual or
 * joint flow. Two launched effects watch the status fields and navigate when their keys change, so
 * an unchanged status does not navigate again. The top-bar icon and the system back button share
 * one back handler, which either opens a local exit confirmation dialog or calls onBackClicked,
 * depending on isExitFlow.
 */
package com.fenletra.smartaccess.ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.business.productorigination.model.InEligibility
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.smartaccess.ui.R
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.AccountTypeSelectionUiEvent
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.AuthenticationStatus
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.BiometricsSteppedUpStatus
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.ErrorStatus
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.PreAccountOriginationChecksStatus
import com.fenletra.smartaccess.ui.contract.ErrorType
import com.fenletra.smartaccess.ui.view.template.SmartAccessPageTemplate
import com.fenletra.smartaccess.ui.viewmodel.AccountTypeSelectionViewModel

/**
 * These are matched against item.key from the view model's content. An item with any other key is
 * still tracked but causes no navigation.
 */
private const val ACCOUNT_TYPE_JUST_FOR_ME_KEY = "individual-option"
private const val ACCOUNT_TYPE_JOINT_OPTION_KEY = "joint-option"

@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun AccountTypeSelectionScreen(
    viewModel: AccountTypeSelectionViewModel,
    isExitFlow: Boolean,
    onBackClicked: () -> Unit,
    navigateToJointAccountFlow: (String) -> Unit,
    navigateToIndividualAccountFlow: () -> Unit,
    navigateToErrorScreen: (String) -> Unit,
    navigateToLogin: () -> Unit,
    navigateToBiometricStepUp: () -> Unit,
    navigateToIneligibleProductIdErrorScreen: (List<InEligibility>?, String, String) -> Unit,
    navigateToDashboard: () -> Unit,
) {
    // Lifecycle-aware collection, so state updates are not consumed while the screen is below the
    // started state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The remember call keeps this flag across recompositions but not across configuration
    // changes.
    val shouldShowExitDialog = remember { mutableStateOf(false) }

    // The icon and the BackHandler both use this lambda, so they always behave the same way.
    val onBackPress: () -> Unit = {
        if (isExitFlow) {
            shouldShowExitDialog.value = true
        } else {
            onBackClicked()
        }
    }

    // While content is null no page is drawn, but the spinner and the exit dialog can still
    // appear.
    viewState.content?.let { content ->
        SmartAccessPageTemplate(
            content = content,
            icon = if (isExitFlow) LumenIcon.Close else LumenIcon.ArrowLeft,
            onBackClicked = onBackPress,
            onListItemClicked = { item ->
                viewModel.onUiEvent(
                    AccountTypeSelectionUiEvent.TrackInteraction(
                        item.analyticsTag,
                        item.analyticsMilestone
                    )
                )
                when (item.key) {
                    // The tracking event above is sent before this match, so every tap is recorded
                    // even when it leads nowhere.
                    ACCOUNT_TYPE_JUST_FOR_ME_KEY -> {
                        navigateToIndividualAccountFlow()
                    }
                    ACCOUNT_TYPE_JOINT_OPTION_KEY -> {
                        // A joint option with a null url does nothing beyond tracking.
                        item.url?.let { url ->
                            navigateToJointAccountFlow(url)
                        }
                    }
                }
            }
        )
    }

    // The effect restarts only when one of these three keys changes.
    LaunchedEffect(
        viewState.authenticationStatus,
        viewState.biometricsSteppedUpStatus,
        viewState.preAccountOriginationChecksStatus
    ) {
        // The branch order sets priority, and only the first match navigates. For example,
        // Unauthenticated together with NotSteppedUp goes to login only, and the step-up check
        // runs when the effect restarts after the status changes.
        when {
            viewState.authenticationStatus == AuthenticationStatus.Unauthenticated -> {
                navigateToLogin()
            }
            viewState.biometricsSteppedUpStatus == BiometricsSteppedUpStatus.NotSteppedUp -> {
                navigateToBiometricStepUp()
            }
            viewState.preAccountOriginationChecksStatus is PreAccountOriginationChecksStatus.Ineligible -> {
                // Null reasons are passed on as an empty list. The button labels come from
                // context.getString because stringResource is composable and cannot run inside the
                // effect.
                val inelibilityChecks =
                    (viewState.preAccountOriginationChecksStatus as PreAccountOriginationChecksStatus.Ineligible).ineligibleReasons

                navigateToIneligibleProductIdErrorScreen(
                    inelibilityChecks ?: emptyList(),
                    context.getString(BaseResources.string.btn_okay),
                    context.getString(R.string.get_help_in_branch)
                )
            }
        }
    }
    // Only OkMode and TryAgainMode navigate. Any other status does nothing, and the same status
    // arriving twice in a row does not navigate again.
    LaunchedEffect(viewState.isGenericError) {
        when {
            viewState.isGenericError == ErrorStatus.OkMode -> {
                navigateToErrorScreen(ErrorType.OK.type)
            }
            viewState.isGenericError == ErrorStatus.TryAgainMode -> {
                navigateToErrorScreen(ErrorType.TRY_AGAIN.type)
            }
        }
    }

    // Dismissing the dialog or choosing No only clears the flag. Choosing Yes clears it and then
    // goes to the dashboard.
    if (shouldShowExitDialog.value) {
        AlertDialog(
            onDismissRequest = { shouldShowExitDialog.value = false },
            dismissiveAction = AlertDialogAction(
                label = stringResource(BaseResources.string.btn_no),
                action = { shouldShowExitDialog.value = false }
            ),
            heading = stringResource(R.string.alert_dialog_heading_exit_flow),
            description = stringResource(R.string.alert_diloag_desc_exit_flow),
            affirmativeAction = AlertDialogAction(
                label = stringResource(BaseResources.string.btn_yes),
                action = {
                    shouldShowExitDialog.value = false
                    navigateToDashboard()
                }
            )
        )
    }

    // Visibility depends only on isLoading.
    SpinnerFullScreenModal(viewState.isLoading, null)

    // Handles the system back button, so the default back navigation is replaced by onBackPress.
    BackHandler(
        onBack = onBackPress,
    )
}
