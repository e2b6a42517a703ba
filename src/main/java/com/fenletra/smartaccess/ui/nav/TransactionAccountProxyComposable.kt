/*
 * Registers the transaction-account proxy destination in a navigation graph and connects its
 * screen to the root navigation. Inside the cbaComposable block the screen is themed, given a view
 * model, and its four outcomes (error, default address, card option, new address) are each mapped
 * to a SmartAccessNavigation target handed to rootNavigation. The screen decides which callback
 * fires; this code only converts the address into card address args.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.activity.compose.BackHandler
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.TransactionAccountProxyScreen
import com.fenletra.smartaccess.ui.viewmodel.TransactionAccountProxyViewModel

/**
 * Being a NavGraphBuilder extension, this must be called while building a navigation graph;
 * contextRoute is handed to cbaComposable unchanged.
 */
public fun NavGraphBuilder.transactionAccountProxyComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = SmartAccessRoutes.TransactionAccountProxy,
    ) {

        FenletraTheme {
            // viewModel() is scoped to the current ViewModelStoreOwner, so recompositions reuse
            // the same instance instead of creating a new one.
            val viewModel = viewModel<TransactionAccountProxyViewModel>()

            // Every route from here pops this proxy screen off the back stack.
            // A new card request may carry a null address, which is forwarded as null.
            TransactionAccountProxyScreen(
                viewModel = viewModel,
                navigateToError = {
                    rootNavigation(SmartAccessNavigation.Error())
                },
                navigateToDebitMasterCardDefaultAddressScreen = { address ->
                    rootNavigation(SmartAccessNavigation.DebitMastedCardDefaultAddress(cardAddressArgs = address.toCardAddressArgs(), isPopupBackStack = true))
                },
                navigateToDebitMasterCardOptionScreen = { address ->
                    rootNavigation(SmartAccessNavigation.DebitMastedCardOption(cardAddressArgs = address?.toCardAddressArgs(), isPopupBackStack = true))
                },
                navigateToDebitMasterCardNewAddressScreen = {
                    rootNavigation(SmartAccessNavigation.MasterCardNewAddress(isPopupBackStack = true))
                },
            )
        }
        // Swallows back presses on this screen
        BackHandler {
        }
    }
}
