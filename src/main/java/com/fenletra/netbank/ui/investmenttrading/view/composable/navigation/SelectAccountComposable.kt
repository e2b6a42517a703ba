package com.fenletra.netbank.ui.investmenttrading.view.composable.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.view.composable.SelectAccountEverydayScreen
import com.fenletra.netbank.ui.investmenttrading.view.contract.SelectAccountEverydayContract.SelectAccountEverydayIntention.AccountPopupConfirmed
import com.fenletra.netbank.ui.investmenttrading.view.contract.SelectAccountEverydayContract.SelectAccountEverydayIntention.AccountSelectedIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.SelectAccountEverydayContract.SelectAccountEverydayViewState
import com.fenletra.netbank.ui.investmenttrading.view.contract.SelectAccountEverydayContract.SelectAccountEverydayViewState.FailureState
import com.fenletra.netbank.ui.investmenttrading.view.contract.SelectAccountEverydayContract.SelectAccountEverydayViewState.InitialState
import com.fenletra.netbank.ui.investmenttrading.view.contract.SelectAccountEverydayContract.SelectAccountEverydayViewState.SuccessState
import com.fenletra.netbank.ui.investmenttrading.viewmodel.SelectAccountEverydayViewModel

/**
 * Save key for order pad arguments.
 */
const val ORDER_PAD_ARGUMENTS_KEY = "orderPadArguments"

/**
 * Composable containing logic to navigate from AccountSelectorEverydayScreen.
 */
@Composable
private fun EverydayAccountSelectorComposableLogic(
    model: SelectAccountEverydayViewModel,
    state: SelectAccountEverydayViewState,
    onNavigateToQuestionnaire: (OrderPadEverydayInvestingArguments) -> Unit,
    onNavigateToOrderPad: (OrderPadEverydayInvestingArguments) -> Unit,
    onBackClicked: () -> Unit,
    onError: (ErrorArguments?) -> Unit
) {
    // Saved across configuration changes and process recreation, so a selection made just before
    // recreation still triggers navigation.
    var accountSelectionPopupShown by rememberSaveable { mutableStateOf(false) }
    // Saved with this screen so that coming back to it does not route past it again.
    var routedWithoutSelection by rememberSaveable { mutableStateOf(false) }
    // Navigation fires only once an account is set and either there was nothing to choose from or
    // the user picked from the popup. Otherwise a restored selection would skip straight past this
    // screen.
    val launchOrderPad = accountSelected(state) &&
        ((routeWithoutSelection(state) && !routedWithoutSelection) || accountSelectionPopupShown)

    when (state) {
        is InitialState -> {
            // No-op here as SelectAccountEverydayViewModel is created in the parent composable function.
        }

        is FailureState -> LaunchedEffect(state) { onError(state.errorState.args) }

        is SuccessState -> {
            when {
                // The questionnaire check must come before the plain launchOrderPad branch,
                // because that branch also matches whenever the questionnaire would.
                launchOrderPad && routeToQuestionnaire(state) -> {
                    LaunchedEffect(state) {
                        // route to questionnaire
                        onNavigateToQuestionnaire(checkNotNull(state.arguments))
                        // reset the popup state for when we back into account selector
                        accountSelectionPopupShown = false
                        routedWithoutSelection = true
                    }
                }

                // Navigation runs in an effect keyed on the state, so it does not repeat on every
                // recomposition, and the saved flags stop it repeating when returning here.
                launchOrderPad -> {
                    LaunchedEffect(state) {
                        // route to order pad or everyday orders
                        onNavigateToOrderPad(checkNotNull(state.arguments))
                        // reset the popup state for when we back into account selector
                        accountSelectionPopupShown = false
                        routedWithoutSelection = true
                    }
                }

                else -> {
                    // Confirming the popup only informs the model. It does not set the flag, so
                    // navigation still waits for the model to publish arguments with accountInfo.
                    val onConfirmedCallback: () -> Unit = {
                        model.onUiEvent(AccountPopupConfirmed)
                    }

                    // The flag is set before the event is sent. The next state from the model then
                    // sees it as true and launches the order pad.
                    val onAccountSelected: (String) -> Unit = { accountHash ->
                        // popup will be shown after the recomposition following event being handled in model.
                        accountSelectionPopupShown = true
                        // passes the selected account hash to the viewmodel.
                        model.onUiEvent(AccountSelectedIntention(accountHash))
                    }

                    SelectAccountEverydayScreen(
                        screenState = state.state,
                        onBackClicked = onBackClicked,
                        onAccountPopupOK = onConfirmedCallback,
                        onAccountSelected = onAccountSelected
                    )
                }
            }
        }
    }
}

/**
 * Helper function to check if the account was found.
 */
private fun accountSelected(state: SelectAccountEverydayViewState) =
    state is SuccessState && state.arguments?.accountInfo != null

/**
 * Helper function to check if we should route to the Questionnaire.
 */
private fun routeToQuestionnaire(state: SelectAccountEverydayViewState) =
    state is SuccessState && state.questionnaireEnabled

/**
 * Helper function to check if we can go straight to order pad/everyday lobby. This is for the case
 * when an account or accounts could not be found.
 */
private fun routeWithoutSelection(state: SelectAccountEverydayViewState) =
    state is SuccessState && state.arguments != null && state.arguments.accountSelection?.isEmpty() == true

/**
 * Extension function on NavGraphBuilder to add the account selector composable to the navigation graph.
 * This extension function takes in parameters representing navigation callbacks and the initial
 * ContextRoute.
 */
fun NavGraphBuilder.accountSelectorComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    onNavigateToQuestionnaire: (OrderPadEverydayInvestingArguments) -> Unit,
    onNavigateToOrderPad: (OrderPadEverydayInvestingArguments) -> Unit,
    onBackClicked: () -> Unit,
    onError: (ErrorArguments) -> Unit
) {
    // On session timeout the activity is finished, which also drops the shared view model state.
    cbaComposable(contextRoute,
        route = EverydayInvestingRoute.AccountSelector,
        navController = navController,
        emptyList(),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY) {
        // Activity is finished post-session timeout.
        // One thing to note is that the viewmodel (SelectAccountEverydayViewModel) is shared between orders
        // and this account selection screen because it is scoped to the activity here. This means that the
        // progress of an order could possibly be lost if a session timeout occurs on the account selector screen.
        val activity = navController.context as ComposeNavigationHostActivity
        // Scoped to the activity rather than the back stack entry. This screen and the order
        // screens therefore share one instance and one state.
        val model = hiltViewModel<SelectAccountEverydayViewModel>(
            viewModelStoreOwner = navController.context as ComposeNavigationHostActivity
        )
        // Collection pauses below the started lifecycle state, so no navigation or error callbacks
        // fire while the screen is in the background.
        val state by model.viewState.collectAsStateWithLifecycle()

        // A null error argument from the failure state is replaced with generic app error
        // arguments. Callers of onError therefore always receive a value.
        EverydayAccountSelectorComposableLogic(
            model, state, onNavigateToQuestionnaire, onNavigateToOrderPad, onBackClicked
        ) { errorArguments ->
            onError(
                errorArguments ?: ErrorArguments.appErrorArguments(activity.resources)
            )
        }
    }
}

/**
 * Callers of this method will get the [EverydayInvestingRoute.AccountSelector] route regardless of the
 * [ContextRoute] passed into the initial creation of the account selector.
 */
fun NavController.popBackToAccountSelectorScreen() =
    popBackStack(EverydayInvestingRoute.AccountSelector.route, inclusive = false)
