/*
 * Registers the category drill-down destination in a Compose navigation graph and builds the route
 * values used to reach it. The route template carries the category name, period, current-period
 * flag and period detail type as query arguments, and toMap turns a Category navigation state into
 * matching strings. Inside the destination, a receipt handler and a Hilt view model feed the
 * screen. Leaving the screen writes whether a transaction changed into the previous back stack
 * entry's saved state, then calls the supplied navigateBack.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsContract
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownViewModel
import com.fenletra.businesscashflow.ui.period.view.navigateToTransactionReceiptHandler
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction

object BusinessCashFlowCategoryNavigation {
    /**
     * Placeholder names must match the navArgument names and the toMap keys, so categoryName=Fuel
     * fills {categoryName}.
     */
    const val ROUTE_BUSINESS_CASH_FLOW_CATEGORY =
        "category?" +
                "categoryName={categoryName}&" +
                "period={period}&" +
                "isCurrentTimePeriod={isCurrentTimePeriod}&" +
                "periodDetailType={periodDetailType}"

    /**
     * Sets the result of whether a transaction has been updated or not.
     * True if a transaction has been updated, otherwise false.
     */
    private fun setTransactionUpdateResult(
        navController: NavController,
        isTransactionUpdated: Boolean,
    ) = navController.previousBackStackEntry
        ?.savedStateHandle
        ?.set("TRANSACTION_UPDATED_KEY", isTransactionUpdated)

    /**
     * An extension on NavGraphBuilder, so callers add this destination inside their own graph.
     */
    fun NavGraphBuilder.categoryNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit,
    ) {
        // The declared types make isCurrentTimePeriod parse from its string as a Boolean, while
        // the other three stay strings.
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessCashFlowNavigation.BusinessCashFlowRoute.Category,
            navController = navController,
            arguments = listOf(
                navArgument("categoryName") { type = NavType.StringType },
                navArgument("period") { type = NavType.StringType },
                navArgument("periodDetailType") { type = NavType.StringType },
                navArgument("isCurrentTimePeriod") { type = NavType.BoolType },
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // The handler supplies both the receipt launch and the exclusion and category results
            // that the screen receives.
            val navigateToReceipt = navigateToTransactionReceiptHandler()
            val viewModel = hiltViewModel<BusinessCashFlowCategoryDrillDownViewModel>()

            // The details lambda hands its arguments to Transaction in the order received,
            // transaction id first. On back, if there is no previous entry nothing is stored, but
            // navigateBack still runs.
            BusinessCashFlowCategoryScreen(
                viewModel = viewModel,
                transactionExclusionUpdateResult = navigateToReceipt.transactionExclusionUpdateResult,
                categoryUpdateResult = navigateToReceipt.categoryUpdateResult,
                navigateToTransactionDetails = { transactionId, accountIdentifier ->
                    navigateToReceipt.navigateToTransactionReceipt(
                        BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Transaction(
                            transactionId,
                            accountIdentifier,
                        ),
                    )
                },
                navigateBack = { isTransactionUpdated ->
                    setTransactionUpdateResult(navController, isTransactionUpdated)
                    navigateBack()
                },
            )
        }
    }

    /**
     * Every value becomes a string for route substitution, so isCurrentTimePeriod true becomes
     * "true", which BoolType reads back.
     */
    fun BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Category.toMap(): Map<String, String> =
        mapOf(
            "categoryName" to categoryName,
            "period" to period.toString(),
            "isCurrentTimePeriod" to isCurrentTimePeriod.toString(),
            "periodDetailType" to periodDetailType.type,
        )
}

/**
 * Top-level copies of the argument names used in the route template and the navArguments.
 */
const val PERIOD = "period"

const val CATEGORY_NAME = "categoryName"

const val PERIOD_DETAIL_TYPE = "periodDetailType"

const val IS_CURRENT_TIME_PERIOD = "isCurrentTimePeriod"
