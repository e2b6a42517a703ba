/*
 * Builds the everyday investing navigation graph inside a Compose host activity. It registers the
 * account selector, order pad, welcome, review and receipt destinations, along with the nested
 * questionnaire graph. Each destination gets callbacks that either move within this
 * NavHostController or hand off to the host activity. The activity finishes itself when the user
 * backs out, on errors and when opening account details. The graph starts at the supplied route,
 * which is the account selector by default.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable.navigation

import android.view.View
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.buildNavGraph
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.investmenttrading.di.InvestmentTradingEntrypoint
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound
import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireNavigation
import dagger.hilt.EntryPoints

/**
 * Callers can pass a different ComponentRoute to open the graph somewhere other than the account
 * selector, and startDestination returns it unchanged.
 */
class EverydayInvestingNavigation(val startDest: ComponentRoute = EverydayInvestingRoute.AccountSelector) : ComponentNavigation {
    override fun startDestination(): ComponentRoute {
        return startDest
    }

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The cast throws ClassCastException if any other activity type hosts the graph. The same
        // activity instance then serves finish, error hand-offs and account-details hand-offs in
        // the callbacks below.
        val context = navController.context as ComposeNavigationHostActivity
        val fragmentContainer = context.findViewById<View>(android.R.id.content)
        context.applyEdgeToEdgePadding(fragmentContainer)

        // The outbound is fetched once from the activity's Hilt entry point while the graph is
        // built. The receipt callback captures it and uses it to create the account intents.
        val fragmentOutbound: InvestmentTradingOutbound = EntryPoints.get(context, InvestmentTradingEntrypoint::class.java)
            .investingTradingOutbound()

        accountSelectorComposable(
            navController = navController,
            contextRoute = contextRoute,
            onNavigateToQuestionnaire = { orderPadArguments ->
                navController.navigateToQuestionnaire(
                    orderPadLaunchArgs = orderPadArguments
                )
            },
            onNavigateToOrderPad = { orderPadLaunchArguments ->
                navController.navigateToOrderPad(
                    contextRoute = contextRoute,
                    orderPadArguments = orderPadLaunchArguments)
            },
            onBackClicked = {
                context.finish()
            },
            onError = { errorArguments ->
                context.navigateToErrorScreen(
                    args = errorArguments,
                )
            },
        )

        // The questionnaire destinations are added to this same builder, so the
        // QuestionnaireLanding route used by navigateToQuestionnaire resolves within this
        // controller.
        InvestmentQuestionnaireNavigation(contextRoute).buildNavGraph(navController, navGraphBuilder)

        orderPadComposable(
            navController = navController,
            contextRoute = contextRoute,
            onClose = {
                if (!navController.popBackToAccountSelectorScreen()) {
                    // When popping back to the account selector reports false, closing the order
                    // pad ends the whole activity instead of staying in the graph.
                    context.finish()
                }
            },
            navigateToThingsYouShouldKnowScreen = { productTypeName ->
                navController.navigateToThingsYouShouldKnowScreen(productTypeName)
            },
            onStartReview = { orderPadDetails ->
                navController.navigateToReviewScreen(contextRoute, orderPadDetails)
            },
            onError = { errorArguments ->
                context.navigateToErrorScreen(
                    args = errorArguments
                )
            },
        )

        // The welcome screen receives only the controller and context route, with no hand-off
        // callbacks to the activity.
        welcomeScreenComposable(navController, contextRoute)

        reviewComposable(
            navController = navController,
            contextRoute = contextRoute,
            navigateToOrderReceipt = { receiptArguments ->
                navController.navigateToReceiptScreen(
                    contextRoute,
                    receiptArguments
                )
            },
            onError = { errorArguments ->
                context.navigateToErrorScreen(
                    args = errorArguments
                )
            }
        )

        receiptComposable(
            navController = navController,
            contextRoute = contextRoute,
            onNavigateToAccountDetails = { accountNumber, isTransactionsScreen ->
                context.navigateToAccountDetails(
                    navController,
                    if (isTransactionsScreen) {
                        // The flag picks the target: true opens the transaction list for
                        // accountNumber and false opens the holding list. Either intent then goes
                        // to navigateToAccountDetails, which finishes this activity and pops the
                        // order pad first.
                        fragmentOutbound.createEverydayInvestingTransactionListIntent(accountNumber)
                    } else {
                        fragmentOutbound.createEverydayInvestingHoldingListIntent(accountNumber)
                    }
                )
            }
        )
    }
}
