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
        // Throws ClassCastException if this graph is hosted by any activity other than
        // ComposeNavigationHostActivity.
        val context = navController.context as ComposeNavigationHostActivity
        // The edge-to-edge padding goes on the activity's root content view, so it covers every
        // destination in this graph.
        val fragmentContainer = context.findViewById<View>(android.R.id.content)
        context.applyEdgeToEdgePadding(fragmentContainer)

        val fragmentOutbound: InvestmentTradingOutbound = EntryPoints.get(context, InvestmentTradingEntrypoint::class.java)
            .investingTradingOutbound()

        // onSuccess sends the user through the questionnaire first. onSkip goes straight to the
        // order pad with the same launch arguments.
        accountSelectorComposable(
            graph = this,
            navController = navController,
            contextRoute = contextRoute,
            onSuccess = { orderPadArguments ->
                navController.navigateToQuestionnaire(
                    orderPadLaunchArgs = orderPadArguments
                )
            },
            onSkip = { orderPadLaunchArguments ->
                navigateToOrderPad(
                    navController = navController,
                    contextRoute = contextRoute,
                    orderPadLaunchArgument = orderPadLaunchArguments)
            },
            onExitClick = {
                context.finish()
            },
            navigateToErrorScreen = { errorArguments ->
                context.navigateToErrorScreen(
                    args = errorArguments,
                )
            },
        )

        // The questionnaire graph is built into this same builder so that navigateToQuestionnaire
        // can reach its routes from the account selector.
        buildNavGraph(InvestmentQuestionnaireNavigation(contextRoute), navController, navGraphBuilder)

        orderPadComposable(
            graph = this,
            navController = navController,
            contextRoute = contextRoute,
            onExitClick = {
                if (!popBackToAccountSelectorScreen(navController)) {
                    context.finish()
                }
            },
            onThingsYouShouldKnowClick = { productTypeName ->
                navigateToThingsYouShouldKnowScreen(navController, productTypeName)
            },
            onNextButtonClick = { orderPadDetails ->
                navigateToReviewScreen(navController, contextRoute, orderPadDetails)
            },
            navigateToErrorScreen = { errorArguments ->
                context.navigateToErrorScreen(
                    args = errorArguments
                )
            },
        )

        // The welcome screen takes no callbacks, so it handles its own navigation.
        welcomeScreenComposable(this, navController, contextRoute)

        // Each error callback calls navigateToErrorScreen, which finishes this activity and
        // reopens the error screen in the fragment-based graph.
        reviewComposable(
            graph = this,
            navController = navController,
            contextRoute = contextRoute,
            onConfirmAndSubmitButtonClick = { receiptArguments ->
                navigateToReceiptScreen(
                    navController,
                    contextRoute,
                    receiptArguments
                )
            },
            navigateToErrorScreen = { errorArguments ->
                context.navigateToErrorScreen(
                    args = errorArguments
                )
            }
        )

        receiptComposable(
            graph = this,
            navController = navController,
            contextRoute = contextRoute,
            onDoneButtonClick = { accountNumber, isTransactionsScreen ->
                context.navigateToAccountDetails(
                    navController,
                    if (isTransactionsScreen) {
                        fragmentOutbound.createEverydayInvestingTransactionListIntent(accountNumber)
                    } else {
                        fragmentOutbound.createEverydayInvestingHoldingListIntent(accountNumber)
                    }
                )
            }
        )
    }
}
