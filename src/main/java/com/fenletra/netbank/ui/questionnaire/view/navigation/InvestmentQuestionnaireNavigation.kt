/*
 * Builds the nested navigation graph for the investment questionnaire. It places the landing,
 * intro, questions, confirmation, result and error destinations under one Questionnaire route,
 * which opens on the landing screen. Every destination gets the same navigateUp lambda. Order pad
 * arguments are read once from the host activity's intent when the graph is built. The result
 * screen joins them with the account details it reports in order to open the order pad.
 */
package com.fenletra.netbank.ui.questionnaire.view.navigation

import androidx.core.os.BundleCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.view.composable.navigation.navigateToOrderPad

/**
 * contextRoute is used only to open the order pad from the result screen.
 */
class InvestmentQuestionnaireNavigation(private val contextRoute: ContextRoute) : TypeSafeComponentNavigation {
    override val startDestination = InvestmentQuestionnaireRoutes.Questionnaire

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        // If the controller's context is not a ComposeNavigationHostActivity, the cast gives null.
        // navigateUp then does nothing once the stack is empty, and orderPadArguments stays null.
        val activity = navController.context as? ComposeNavigationHostActivity
        // popBackStack returns false when there is no entry to pop, such as on the first screen of
        // the task. Only then is the activity finished.
        val navigateUp = { if (navController.popBackStack().not()) activity?.finish() }
        // This is read once when the graph is built. It is null when the intent has no extras or
        // no OrderPadEverydayInvestingArguments under this key.
        val orderPadArguments = activity?.intent?.extras?.let {
            BundleCompat.getParcelable(
                it,
                "orderPadArguments",
                OrderPadEverydayInvestingArguments::class.java,
            )
        }

        // The nested graph's route is this component's startDestination, and its own first screen
        // is the landing screen.
        navigation<InvestmentQuestionnaireRoutes.Questionnaire>(
            startDestination = InvestmentQuestionnaireRoutes.QuestionnaireLanding::class,
        ) {
            landingComposable(navController = navController, navigateUp = navigateUp)
            introComposable(navController = navController, navigateUp = navigateUp)
            questionsComposable(navController = navController, navigateUp = navigateUp)
            confirmationComposable(navController = navController, navigateUp = navigateUp)
            // When orderPadArguments is null, the order pad callback does nothing and the result
            // screen stays shown.
            resultComposable(
                navController = navController,
                navigateUp = navigateUp,
                navigateToOrderPad = { questionnaireParams ->
                    orderPadArguments?.let {
                        // open order pad screen
                        val orderPadParameters = mapOf(
                            "orderPadArgumentAccountNumber" to questionnaireParams.accountNumber,
                            "orderPadArgumentSettlementAccountBsb" to questionnaireParams.settlementAccountBsb,
                            "orderPadArgumentSettlementAccountNumber" to questionnaireParams.settlementAccountNumber,
                            "orderPadArgumentTickerSymbol" to it.tickerSymbol,
                            "orderPadArgumentAssetName" to it.assetName,
                            "orderPadArgumentOrderType" to it.orderType.text,
                        )
                        // The account number and settlement details come from the questionnaire
                        // result. The ticker, asset name and order type text come from the intent
                        // arguments.
                        navController.navigateToOrderPad(
                            contextRoute = contextRoute,
                            params = orderPadParameters,
                            hasMultipleAccounts = questionnaireParams.hasMultipleAccounts,
                        )
                    }
                },
            )
            errorComposable(navController = navController, navigateUp = navigateUp)
        }
    }
}
