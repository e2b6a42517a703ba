/*
 * Registers the concession card destination on a navigation graph under
 * SmartAccessRoutes.ConcessionCard, showing its screen inside FenletraTheme with a
 * ConcessionCardViewModel. Each of the screen's three navigation callbacks is turned into a
 * SmartAccessNavigation value passed to rootNavigation, while back presses go straight to
 * onBackClicked.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.ConcessionCardScreen
import com.fenletra.smartaccess.ui.viewmodel.ConcessionCardViewModel

/**
 * Concession Card screen
 *
 */
fun NavGraphBuilder.concessionCardComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
    onBackClicked: () -> Unit,
) = cbaComposable(
    contextRoute = contextRoute,
    route = SmartAccessRoutes.ConcessionCard,
) {
    FenletraTheme {
        // viewModel() ties the instance to the current ViewModelStoreOwner, so recomposition
        // reuses it instead of creating a new one.
        val viewModel = viewModel<ConcessionCardViewModel>()
        ConcessionCardScreen(
            viewModel = viewModel,
            navigateToDebitMasterCardScreen = {
                rootNavigation(SmartAccessNavigation.TransactionAccountsProxy)
            },
            navigateToStreamlineBasicScreen = {
                rootNavigation(SmartAccessNavigation.StreamlineBasic)
            },
            navigateToErrorScreen = {
                rootNavigation(SmartAccessNavigation.Error())
            },
            onBackClicked = onBackClicked
        )
    }
}
