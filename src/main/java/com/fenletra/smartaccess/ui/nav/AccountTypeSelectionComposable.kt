/*
 * Registers the account-type selection destination in a navigation graph and connects its screen
 * to the parent flow. The destination declares an optional sales product id argument whose default
 * is the value passed in. Inside it, a Hilt view model receives events from biometric step-up
 * results and from retry answers. Most screen callbacks become SmartAccessNavigation values handed
 * to rootNavigation; back presses go straight to onBackClicked.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.productorigination.ui.api.nav.nav.rememberBiometricsStepUpLauncher
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.AccountTypeSelectionUiEvent
import com.fenletra.smartaccess.ui.contract.BodyType
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.AccountTypeSelectionScreen
import com.fenletra.smartaccess.ui.viewmodel.AccountTypeSelectionViewModel

/**
 * Key of the nullable route argument declared by the destination below.
 */
const val ARG_SALES_PRODUCT_ID = "SalesProductId"

internal fun NavGraphBuilder.accountSelectionComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
    onBackClicked: () -> Unit,
    salesProductId: String?,
    hasCloseButton: Boolean,
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = SmartAccessRoutes.AccountType,
        arguments = listOf(navArgument(ARG_SALES_PRODUCT_ID) {
            // When the route carries no value, the caller's salesProductId is used; nullable must
            // be true because that default may be null.
            defaultValue = salesProductId
            nullable = true
        }),
    ) {

        // hiltViewModel() is scoped to the current back stack entry, so the view model's saved
        // state can see the SalesProductId argument.
        val accountTypeSelectionViewModel: AccountTypeSelectionViewModel = hiltViewModel()
        // The launcher is remembered across recompositions. Success sends
        // OnBiometricsStepUpFinished to the view model so it can continue, and failure leaves the
        // flow through OnBiometricsFailed.
        val biometricStepUpLauncher = rememberBiometricsStepUpLauncher(
            onBiometricStepUpFinished = {
                accountTypeSelectionViewModel.onUiEvent(AccountTypeSelectionUiEvent.OnBiometricsStepUpFinished)
            },
            onBiometricStepUpFailed = {
                rootNavigation(SmartAccessNavigation.OnBiometricsFailed)
            }
        )
        // This call sits in the composable body, so the request is sent whenever the block runs.
        // The parent answers through the callback, and only true sends Retry; false does nothing.
        rootNavigation(SmartAccessNavigation.GetShouldRetry { shouldRetry: Boolean ->
            if (shouldRetry) {
                accountTypeSelectionViewModel.onUiEvent(AccountTypeSelectionUiEvent.Retry)
            }
        })
        FenletraTheme {
            // hasCloseButton is passed as isExitFlow.
            AccountTypeSelectionScreen(
                accountTypeSelectionViewModel,
                isExitFlow = hasCloseButton,
                onBackClicked = onBackClicked,
                navigateToJointAccountFlow = { deeplink -> rootNavigation(SmartAccessNavigation.Deeplink(deeplink)) },
                navigateToIndividualAccountFlow = { rootNavigation(SmartAccessNavigation.ConcessionCard) },
                navigateToErrorScreen = { errorType ->
                    rootNavigation(
                        SmartAccessNavigation.Error(
                            errorType = errorType
                        )
                    )
                },
                navigateToLogin = { rootNavigation(SmartAccessNavigation.ShowPinAuthentication) },
                navigateToBiometricStepUp = {
                    rootNavigation(
                        SmartAccessNavigation.ShowBiometricStepUp(
                            biometricStepUpLauncher
                        )
                    )
                },
                navigateToIneligibleProductIdErrorScreen = { ineligibilityList, primaryButtonText, tertiaryButtonText ->
                    ineligibilityList?.firstOrNull()?.let {
                        // Only the first ineligibility entry is shown, and its reason becomes the
                        // title with no body text. A null or empty list navigates nowhere.
                        rootNavigation(
                            SmartAccessNavigation.Error(
                                errorTitle = it.reason,
                                primaryButtonText = primaryButtonText,
                                tertiaryButtonText = tertiaryButtonText,
                                bodyType = BodyType.NO_BODY.type,
                            )
                        )
                    }
                },
                navigateToDashboard = {
                    rootNavigation(SmartAccessNavigation.OnFinishActivity)
                },
            )
        }
    }
}
