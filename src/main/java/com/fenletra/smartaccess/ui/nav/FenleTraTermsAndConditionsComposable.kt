/*
 * Adds the terms and conditions destination to a navigation graph under
 * SmartAccessRoutes.FenleTraTermsAndConditions, showing its screen inside FenletraTheme with a
 * FenleTraTermsAndConditionsViewModel. Back presses go to onBackClicked, and errors reach
 * rootNavigation as SmartAccessNavigation.Error(), the only other exit.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.FenleTraTermsAndConditionsScreen
import com.fenletra.smartaccess.ui.viewmodel.FenleTraTermsAndConditionsViewModel

/**
 * Terms And Conditions screen
 *
 */
fun NavGraphBuilder.fenleTraTermsAndConditionsComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
    onBackClicked: () -> Unit
) = cbaComposable(
    contextRoute = contextRoute,
    route = SmartAccessRoutes.FenleTraTermsAndConditions
) {
    FenletraTheme {
        val viewModel = viewModel<FenleTraTermsAndConditionsViewModel>()
        // The lambda constructs a new Error() each time it runs, so every failure passes its own
        // instance to rootNavigation.
        FenleTraTermsAndConditionsScreen(
            viewModel = viewModel,
            onBackClicked = onBackClicked,
            navigateToErrorScreen = { rootNavigation(SmartAccessNavigation.Error()) }
        )
    }
}
