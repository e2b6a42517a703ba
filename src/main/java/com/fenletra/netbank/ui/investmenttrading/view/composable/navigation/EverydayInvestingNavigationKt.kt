/*
 * Holds the navigation helpers that the everyday investing graph calls. One moves to the
 * questionnaire inside the Compose controller. The others leave the Compose host, either for the
 * fragment-based investment trading graph (used for errors) or for an account details intent. Each
 * hand-off finishes the current activity before starting the next one through
 * startActivityWithAuthenticationCheck.
 */
@file:JvmName("EverydayInvestingNavigationKt")

package com.fenletra.netbank.ui.investmenttrading.view.composable.navigation

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavHostController
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.view.fragment.ErrorFragmentArgs
import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireRoutes

/**
 * startDest picks the destination inside nav_graph_investment_trading, and args become that
 * destination's arguments. The current activity is always finished first, so the new
 * NavigationHostActivity takes its place.
 */
private fun ComposeNavigationHostActivity.navigateToInvestmentTradingGraph(
    startDest: Int = 0,
    args: Bundle
) {
    finish()
    startActivityWithAuthenticationCheck(
        NavigationHostActivity.createIntent(
            this, NavigationParameters(
                navGraph = R.navigation.nav_graph_investment_trading,
                startDest = startDest,
                args = args,
                theme = Theme.NO_TOOLBAR
            )
        )
    )
}

internal fun ComposeNavigationHostActivity.navigateToErrorScreen(
    args: ErrorArguments
) {
    // Errors open the fragment graph directly at errorFragment, with the ErrorArguments wrapped in
    // its generated args bundle.
    navigateToInvestmentTradingGraph(
        startDest = R.id.errorFragment,
        args = ErrorFragmentArgs(args).toBundle()
    )
}

internal fun ComposeNavigationHostActivity.navigateToAccountDetails(
    navController: NavHostController,
    intent: Intent
) {
    finish()
    // Pops the order pad entry and everything above it, because inclusive is true, before the
    // account details intent starts.
    navController.popBackStack(EverydayInvestingRoute.OrderPad.route, true)
    startActivityWithAuthenticationCheck(intent = intent)
}

internal fun NavHostController.navigateToQuestionnaire(
    orderPadLaunchArgs: OrderPadEverydayInvestingArguments
) {
    // Throws IllegalStateException when accountInfo is null, so callers must supply account
    // details before reaching the questionnaire.
    val accountInfo = checkNotNull(orderPadLaunchArgs.accountInfo)
    val tickerSymbol = orderPadLaunchArgs.tickerSymbol
    val productId = InvestmentProductType.EverydayInvesting.productId

    navigate(
        route = InvestmentQuestionnaireRoutes.QuestionnaireLanding(
            accountNumber = accountInfo.accountNumber,
            settlementAccountBsb = accountInfo.settlementAccountBsb,
            settlementAccountNumber = accountInfo.settlementAccountNumber,
            productId = productId,
            stockCode = tickerSymbol,
            clientRelationship = accountInfo.clientRelationship,
            hasMultipleAccounts = orderPadLaunchArgs.accountSelection.isNotEmpty()
        ),
    ) {
        // With an empty account selection, the account selector entry itself is removed, so going
        // back from the questionnaire skips it. In the same case hasMultipleAccounts is passed as
        // false.
        if (orderPadLaunchArgs.accountSelection.isEmpty()) {
            popUpTo(EverydayInvestingRoute.AccountSelector.route) {
                inclusive = true
            }
        }
    }
}
