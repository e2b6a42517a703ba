/*
 * Takes a user from a finished investment order to a success result page and then out to account
 * details. navigateToReceiptScreen copies fields of an OrderReceiptEverydayViewState into route
 * parameters. receiptComposable registers the destination that reads those parameters back from
 * the back stack entry, decodes the text ones and renders the page. Both sides must use the same
 * parameter keys, which are held in the constants here, except the order amount key, which is
 * written inline. Close, the primary action and system back all call onNavigateToAccountDetails
 * with the undecoded account number, differing only in the Boolean flag and in whether an
 * intention is sent.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.OrderReceiptEverydayViewState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderReceiptContract.OrderReceiptIntention
import com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderReceiptEverydayViewModel
import java.net.URLDecoder

/**
 * These keys name the route parameters; the navigate call and the navArgument list must keep using
 * the same names, or reading them back fails.
 */
const val PARAM_RECEIPT_ACCOUNT_NUMBER = "receiptAccountNumber"
const val PARAM_RECEIPT_TITLE = "receiptTitle"
const val PARAM_RECEIPT_DESCRIPTION = "receiptDescription"
const val PARAM_RECEIPT_ACTION = "receiptAction"
const val PARAM_RECEIPT_ORDER_TYPE = "orderType"

/**
 * Decodes a percent-encoded UTF-8 string; URLDecoder turns both "%20" and "+" into a space, so
 * "Order+placed" reads "Order placed".
 */
private fun String.decode(): String = URLDecoder.decode(this, Charsets.UTF_8.name())

fun NavController.navigateToReceiptScreen(
    contextRoute: ContextRoute,
    state: OrderReceiptEverydayViewState,
) {
    // Each state field, including orderType and orderAmount, goes into the route, so the receipt
    // destination gets its data only through these parameters.
    navigate(
        route =
            EverydayInvestingRoute.Receipt.withParams(
                contextRoute,
                PARAM_RECEIPT_ACCOUNT_NUMBER to state.accountNumber,
                PARAM_RECEIPT_TITLE to state.title,
                PARAM_RECEIPT_DESCRIPTION to state.description,
                PARAM_RECEIPT_ACTION to state.primaryAction,
                PARAM_RECEIPT_ORDER_TYPE to state.orderType,
                "orderAmount" to state.orderAmount,
            ),
    )
}

fun NavGraphBuilder.receiptComposable(
    navController: NavController,
    contextRoute: ContextRoute,
    onNavigateToAccountDetails: (String, Boolean) -> Unit,
) {
    // The account number and title are required: checkNotNull throws IllegalStateException if
    // either is missing. Description and action may be null and then pass through as a null body
    // and null button text. The account number is the only text value not decoded, so it reaches
    // onNavigateToAccountDetails exactly as stored in the route. System back navigates with false
    // like the close button, but it sends no close intention to the view model.
    cbaComposable(
        contextRoute = contextRoute,
        route = EverydayInvestingRoute.Receipt,
        navController = navController,
        arguments =
            listOf(
                navArgument(PARAM_RECEIPT_ACCOUNT_NUMBER) { type = NavType.StringType },
                navArgument(PARAM_RECEIPT_TITLE) { type = NavType.StringType },
                navArgument(PARAM_RECEIPT_DESCRIPTION) { type = NavType.StringType },
                navArgument(PARAM_RECEIPT_ACTION) { type = NavType.StringType },
                navArgument(PARAM_RECEIPT_ORDER_TYPE) { type = NavType.StringType },
                navArgument("orderAmount") { type = NavType.StringType },
            ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        content = { backStackEntry ->
            val accountNumberForNavigation =
                checkNotNull(backStackEntry.arguments?.getString(PARAM_RECEIPT_ACCOUNT_NUMBER))
            val title =
                checkNotNull(backStackEntry.arguments?.getString(PARAM_RECEIPT_TITLE)).decode()
            val description =
                backStackEntry.arguments?.getString(PARAM_RECEIPT_DESCRIPTION)?.decode()
            val primaryAction =
                backStackEntry.arguments?.getString(PARAM_RECEIPT_ACTION)?.decode()
            val viewModel = hiltViewModel<OrderReceiptEverydayViewModel>()
            BackHandler { onNavigateToAccountDetails(accountNumberForNavigation, false) }

            val onCloseClick =
                remember(viewModel, onNavigateToAccountDetails, accountNumberForNavigation) {
                    {
                        // The intention reaches the view model before navigation leaves this
                        // screen; remember rebuilds this lambda only when the view model, the
                        // callback or the account number changes.
                        viewModel.onIntention(OrderReceiptIntention.OnCloseClickIntention)
                        onNavigateToAccountDetails(accountNumberForNavigation, false)
                    }
                }

            val onViewOrderHistoryClick =
                remember(viewModel, onNavigateToAccountDetails, accountNumberForNavigation) {
                    {
                        viewModel.onIntention(OrderReceiptIntention.OnOrderHistoryClickIntention)
                        // Passing true is the only difference in navigation from the close and
                        // back paths, which pass false.
                        onNavigateToAccountDetails(accountNumberForNavigation, true)
                    }
                }

            TemplateResultPageLeftAligned(
                templateData =
                    TemplateResultPageDataLeft(
                        state = TemplateState.SUCCESS,
                        heading = title,
                        body = description,
                        onCloseClickedAction = onCloseClick,
                        templateActions =
                            TemplateActionsDataLeft(
                                primaryActionText = primaryAction,
                                onClickPrimaryAction = onViewOrderHistoryClick,
                            ),
                    ),
            )
        },
    )
}
