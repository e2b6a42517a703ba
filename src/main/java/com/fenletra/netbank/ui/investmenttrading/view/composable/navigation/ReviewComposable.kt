/*
 * Registers the order-review step of the everyday investing flow in a navigation graph.
 * navigateToReviewScreen passes the order amount as a string route parameter, and reviewComposable
 * declares that parameter and draws what the Hilt view model's state asks for. Only a success
 * state is drawn: the review screen when no vetting is pending, otherwise a soft-vetting template
 * or a reported app error. An error state in the data is passed to onError after composition.
 * popBackToOrderPadScreen gives back a lambda that returns to the order pad.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.investments.model.vetting.VettingScreenContent
import com.fenletra.netbank.ui.investments.model.vetting.VettingType
import com.fenletra.netbank.ui.investments.view.composable.vetting.VettingTemplate
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.OrderReceiptEverydayViewState
import com.fenletra.netbank.ui.investmenttrading.view.composable.ReviewOrderEverydayScreen
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract
import com.fenletra.netbank.ui.investmenttrading.viewmodel.ReviewOrderEverydayViewModel

/**
 * navigateToReviewScreen and the argument list in reviewComposable both use this key, so the
 * amount only arrives if the two names match.
 */
const val PARAM_ORDER_AMOUNT = "orderAmount"

fun NavController.navigateToReviewScreen(contextRoute: ContextRoute, orderAmount: String) =
    navigate(EverydayInvestingRoute.Review.withParams(contextRoute, PARAM_ORDER_AMOUNT to orderAmount))

fun NavGraphBuilder.reviewComposable(
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigateToOrderReceipt: (OrderReceiptEverydayViewState) -> Unit,
    onError: (ErrorArguments) -> Unit
) {
    // The cast expects the controller's context to be this activity; its resources build the
    // fallback error arguments below.
    val owner = navController.context as ComposeNavigationHostActivity
    cbaComposable(
        contextRoute = contextRoute,
        route = EverydayInvestingRoute.Review,
        navController = navController,
        arguments = listOf(
            navArgument(PARAM_ORDER_AMOUNT) { type = NavType.StringType }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        // hiltViewModel scopes the view model to this destination's back stack entry.
        val viewModel = hiltViewModel<ReviewOrderEverydayViewModel>()
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // Any state other than SuccessState draws nothing here.
        val successViewState = viewState as? ReviewOrderContract.ReviewOrderEverydayViewState.SuccessState
        if (successViewState != null) {
            if (successViewState.data.vettingContent == null) {
                // Both dialog callbacks send the same intention type, with 102 when placing starts
                // and 101 when it is cancelled.
                ReviewOrderEverydayScreen(
                    viewModel = viewModel,
                    screenState = successViewState.data,
                    onBackClicked = { navController.navigateUp() },
                    onStartPlaceOrder = { viewModel.onIntention(ReviewOrderContract.ReviewOrderIntention.OnConfirmationDialogActionIntention(102)) },
                    onCanceled = { viewModel.onIntention(ReviewOrderContract.ReviewOrderIntention.OnConfirmationDialogActionIntention(101)) },
                    onTradeConfirmed = navigateToOrderReceipt,
                )
            } else {
                val screenContent: VettingScreenContent = successViewState.data.vettingContent
                // Back is intercepted only for soft vetting, so system back dismisses the vetting
                // like the close button. For hard vetting, back keeps its normal behaviour.
                BackHandler(screenContent.type == VettingType.SOFT_VETTING) {
                    viewModel.onIntention(ReviewOrderContract.ReviewOrderIntention.OnDismissSoftVettingIntention)
                }
                when (screenContent.type) {
                    // The secondary action records the change intention first and then leaves the
                    // screen.
                    VettingType.SOFT_VETTING -> VettingTemplate(
                        vettingContent = screenContent,
                        onClickCloseAction = { viewModel.onIntention(ReviewOrderContract.ReviewOrderIntention.OnDismissSoftVettingIntention) },
                        onClickPrimaryAction = { viewModel.onIntention(ReviewOrderContract.ReviewOrderIntention.OnConfirmOrderSoftVettingIntention) },
                        onClickSecondaryAction = {
                            viewModel.onIntention(ReviewOrderContract.ReviewOrderIntention.OnChangeOrderVettingIntention)
                            navController.navigateUp()
                        },
                    )
                    // SideEffect runs after each successful recomposition, so onError fires again
                    // whenever this state recomposes.
                    VettingType.HARD_VETTING -> SideEffect {
                        onError(ErrorArguments.appErrorArguments(owner.resources))
                    }
                }
            }
            // This check is separate from the vetting branch, so an error is reported alongside
            // whichever content was drawn.
            successViewState.data.errorState?.let { errorState ->
                SideEffect {
                    // Uses the generic app error arguments when the error state carries none.
                    onError(errorState.args ?: ErrorArguments.appErrorArguments(owner.resources))
                }
            }
        }
    }
}

/**
 * The pop happens only when the lambda is invoked; inclusive = false leaves the order pad as the
 * top destination.
 */
fun NavController.popBackToOrderPadScreen(): () -> Unit = {
    popBackStack(EverydayInvestingRoute.OrderPad.route, inclusive = false)
}
