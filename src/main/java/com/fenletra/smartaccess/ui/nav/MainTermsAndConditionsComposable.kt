/*
 * Registers the main terms-and-conditions destination in the navigation graph and shows its screen
 * inside FenletraTheme. Each navigation callback the screen raises becomes one
 * SmartAccessNavigation value handed to rootNavigation, so the caller decides where it leads. Back
 * presses go straight to the caller's onBackClicked.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.MainTermsAndConditionsScreen
import com.fenletra.smartaccess.ui.viewmodel.MainTermsAndConditionsViewModel

fun NavGraphBuilder.mainTermsAndConditionsComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
    onBackClicked: () -> Unit
) {
    cbaComposable(route = SmartAccessRoutes.MainTermsAndConditions, contextRoute = contextRoute) {
        FenletraTheme {
            // Comes from the current ViewModelStoreOwner, so recompositions reuse the same
            // instance instead of creating a new one.
            val viewModel: MainTermsAndConditionsViewModel = viewModel()

            MainTermsAndConditionsScreen(
                viewModel = viewModel,
                navigateToFenleTraTncScreen = {
                    rootNavigation(SmartAccessNavigation.FenleTraTncScreen)
                },
                navigateToDeeplink = {
                    rootNavigation(SmartAccessNavigation.Deeplink(it.orEmpty()))
                },
                navigateToErrorScreen = {
                    rootNavigation(SmartAccessNavigation.Error())
                },
                navigateToSettingUpAccountScreen = {
                    rootNavigation(SmartAccessNavigation.SettingUpAccountsScreen)
                },
                navigateToDashboard = {
                    rootNavigation(SmartAccessNavigation.Dashboard)
                },
                onBackClicked = onBackClicked
            )
        }
    }
}
