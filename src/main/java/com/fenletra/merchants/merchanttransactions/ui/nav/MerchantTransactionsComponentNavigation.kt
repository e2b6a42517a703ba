/*
 * Defines the merchant transactions navigation graph inside ComposeNavigationHostActivity. The
 * start destination is a serializable Transactions route that carries the account number hash.
 * buildNavGraph registers the screen for that route together with a back handler. Pressing back
 * first tries to pop the navigation stack, and it finishes the host activity only when nothing
 * could be popped.
 */
package com.fenletra.merchants.merchanttransactions.ui.nav

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.merchants.merchanttransactions.ui.screens.transactions.view.MerchantTransactionsScreen
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

internal class MerchantTransactionsComponentNavigation(
    private val accountNumberHash: String
) : TypeSafeComponentNavigation {
    /**
     * The getter runs on every read and returns a new Transactions route built from the stored
     * hash.
     */
    override val startDestination: Any
        get() = MerchantTransactionsRoute.Transactions(accountNumberHash)

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        val context = navController.context
        // The as? cast gives null when the navigation context is not the Compose host, and in that
        // case finish is skipped.
        val composeHostContext = context as? ComposeNavigationHostActivity
        merchantTransactionsComposable(
            onBackClicked = {
                if (!navController.popBackStack()) {
                    composeHostContext?.finish()
                }
            },
            navController = navController
        )
    }

    private fun NavGraphBuilder.merchantTransactionsComposable(onBackClicked: () -> Unit, navController: NavHostController) {
        // Registers the Transactions route as a typed destination and passes FINISH_ACTIVITY as
        // its session timeout action.
        cbaComposable<MerchantTransactionsRoute.Transactions>(
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            navController = navController
        ) {
            FenletraTheme {
                // viewModel() takes the screen's view model from the current ViewModelStoreOwner
                // of this destination.
                MerchantTransactionsScreen(
                    modifier = Modifier.fillMaxSize(),
                    onBackClicked = onBackClicked,
                    viewModel = viewModel()
                )
            }
        }
    }
}
