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
 * Registers the screen in the graph; every exit goes through rootNavigation, so this screen never
 * touches a nav controller itself.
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
            // Comes from the nearest ViewModelStoreOwner, so the same instance survives
            // recomposition instead of being rebuilt each frame.
            val viewModel = viewModel<TransactionAccountProxyViewModel>()

            // Both card address routes pass fromCardSelection = true to mark where they came from.
            // A new card request may carry a null address, which is forwarded as null.
            TransactionAccountProxyScreen(
                viewModel = viewModel,
                onErrorRetry = {
                    rootNavigation(SmartAccessNavigation.Error())
                },
                onSelectCardAddress = { address ->
                    rootNavigation(SmartAccessNavigation.DebitMastedCardDefaultAddress(address = address.toCardAddressArgs(), fromCardSelection = true))
                },
                onRequestNewCardAddress = { address ->
                    rootNavigation(SmartAccessNavigation.DebitMastedCardOption(address = address?.toCardAddressArgs(), fromCardSelection = true))
                },
                onAddMasterCardAddress = {
                    rootNavigation(SmartAccessNavigation.MasterCardNewAddress(address = true))
                },
            )
        }
        // Swallows back presses on this screen
        BackHandler {
        }
    }
}
