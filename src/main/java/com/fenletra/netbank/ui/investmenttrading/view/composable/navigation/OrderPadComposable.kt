/*
 * Builds and registers the order pad navigation destination. Callers turn an
 * OrderPadEverydayInvestingArguments into string route parameters keyed by the constants below,
 * attach them to the OrderPad route and navigate, trimming the account selector from the back
 * stack when there is no account choice. The destination declares the same keys as string
 * arguments, gets its view model through Hilt, and renders from the view model's state, passing
 * user actions to callbacks supplied by the caller.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.view.composable.OrderPadScreen
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadEverydayInvestingContract
import com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadEverydayInvestingViewModel

/**
 * These keys are shared by getOrderPadParams and the argument list in orderPadComposable, so both
 * sides must use the same constant for each value.
 */
const val ORDER_PAD_ARGUMENTS_ACCOUNT_NUMBER = "orderPadArgumentAccountNumber"
const val ORDER_PAD_ARGUMENTS_SETTLEMENT_ACCOUNT_BSB = "orderPadArgumentSettlementAccountBsb"
const val ORDER_PAD_ARGUMENTS_SETTLEMENT_ACCOUNT_NUMBER = "orderPadArgumentSettlementAccountNumber"
const val ORDER_PAD_ARGUMENTS_TICKER_SYMBOL = "orderPadArgumentTickerSymbol"
const val ORDER_PAD_ARGUMENTS_ASSET_NAME = "orderPadArgumentAssetName"
const val ORDER_PAD_ARGUMENTS_ORDER_TYPE = "orderPadArgumentOrderType"

/**
 * hasMultipleAccounts is true only when accountSelection is non-empty, so an empty selection leads
 * to the account selector being popped.
 */
fun NavHostController.navigateToOrderPad(
    contextRoute: ContextRoute,
    orderPadArguments: OrderPadEverydayInvestingArguments
) = navigateToOrderPad(
    contextRoute = contextRoute,
    params = getOrderPadParams(orderPadArguments),
    hasMultipleAccounts = orderPadArguments.accountSelection.isNotEmpty()
)

/**
 * Builds the route from params with withParams and navigates to it; popUpTo applies only when
 * hasMultipleAccounts is false.
 */
fun NavHostController.navigateToOrderPad(
    contextRoute: ContextRoute,
    params: Map<String, String?>,
    hasMultipleAccounts: Boolean
) = EverydayInvestingRoute.OrderPad.withParams(
    contextRoute = contextRoute,
    params = params
).let { orderPadRoute ->
    navigate(orderPadRoute) {
        // Without an account choice the account selector is removed from the back stack
        if (!hasMultipleAccounts) popUpTo(EverydayInvestingRoute.AccountSelector.route) {
            // Inclusive also removes the AccountSelector entry itself, not only the entries above
            // it.
            inclusive = true
        }
    }
}

/**
 * When accountInfo is null, the three account entries map to null; the order type is carried as
 * its text.
 */
fun getOrderPadParams(arguments: OrderPadEverydayInvestingArguments): Map<String, String?> = mapOf(
    ORDER_PAD_ARGUMENTS_ACCOUNT_NUMBER to arguments.accountInfo?.accountNumber,
    ORDER_PAD_ARGUMENTS_SETTLEMENT_ACCOUNT_BSB to arguments.accountInfo?.settlementAccountBsb,
    ORDER_PAD_ARGUMENTS_SETTLEMENT_ACCOUNT_NUMBER to arguments.accountInfo?.settlementAccountNumber,
    ORDER_PAD_ARGUMENTS_TICKER_SYMBOL to arguments.tickerSymbol,
    ORDER_PAD_ARGUMENTS_ASSET_NAME to arguments.assetName,
    ORDER_PAD_ARGUMENTS_ORDER_TYPE to arguments.orderType.text
)

/**
 * Registers the OrderPad destination with fade transitions and a session timeout that finishes the
 * activity.
 */
fun NavGraphBuilder.orderPadComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    onClose: () -> Unit,
    navigateToThingsYouShouldKnowScreen: (disclosureType: String) -> Unit,
    onStartReview: (assetRedeemAll: String) -> Unit,
    onError: (errorArguments: ErrorArguments) -> Unit
) = cbaComposable(
    contextRoute = contextRoute,
    route = EverydayInvestingRoute.OrderPad,
    navController = navController,
    arguments = listOf(
        navArgument(ORDER_PAD_ARGUMENTS_ACCOUNT_NUMBER) {
            type = NavType.StringType
        },
        navArgument(ORDER_PAD_ARGUMENTS_SETTLEMENT_ACCOUNT_BSB) {
            type = NavType.StringType
            // The settlement BSB and settlement account number may be absent from the route.
            nullable = true
        },
        navArgument(ORDER_PAD_ARGUMENTS_SETTLEMENT_ACCOUNT_NUMBER) {
            type = NavType.StringType
            nullable = true
        },
        navArgument(ORDER_PAD_ARGUMENTS_TICKER_SYMBOL) {
            type = NavType.StringType
        },
        navArgument(ORDER_PAD_ARGUMENTS_ASSET_NAME) {
            type = NavType.StringType
        },
        navArgument(ORDER_PAD_ARGUMENTS_ORDER_TYPE) {
            type = NavType.StringType
        }
    ),
    enterTransition = { fadeIn() },
    exitTransition = { fadeOut() },
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    // The host activity is used here only for its resources, to build the fallback error
    // arguments.
    val activity = navController.context as ComposeNavigationHostActivity
    val viewModel: OrderPadEverydayInvestingViewModel = hiltViewModel()
    // Collects view state only while the lifecycle is at least started, and recomposes on each new
    // state.
    val viewState: OrderPadEverydayInvestingContract.EverydayInvestingViewState by
    viewModel.viewState.collectAsStateWithLifecycle()

    // A failure reports the state's error arguments, or generic app error arguments when it has
    // none; the initial state draws nothing; success shows OrderPadScreen, whose review action
    // first sends the next-button tracking event to the view model and then calls onStartReview.
    when (val state = viewState) {
        is OrderPadEverydayInvestingContract.EverydayInvestingViewState.FailureState -> onError(
            state.errorState.args
                ?: ErrorArguments.appErrorArguments(activity.resources)
        )
        is OrderPadEverydayInvestingContract.EverydayInvestingViewState.InitialState -> Unit
        is OrderPadEverydayInvestingContract.EverydayInvestingViewState.SuccessState -> OrderPadScreen(
            viewState = state,
            onStartReview = { assetRedeemAll ->
                viewModel.onUiEvent(
                    uiEvent = OrderPadEverydayInvestingContract.EverydayInvestingIntention.EverydayTrackActionNextButton
                )
                onStartReview(assetRedeemAll)
            },
            onClose = onClose,
            onDisplayThingsYouShouldKnowScreen = navigateToThingsYouShouldKnowScreen
        )
    }
}
