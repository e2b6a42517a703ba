/*
 * Registers the onboarding welcome-back destination and hands every screen outcome to
 * rootNavigator as a ZPONavigation event. No callback here navigates the local navController. The
 * error callback picks either the visit-branch page or a generic error page. That page's key
 * depends on whether the failure came after IDV, and its mode depends on whether retry is offered.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnBack
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnNavigateToError
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnNavigateToIDV
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnNavigateToRegistration
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnNavigateToVisitBranchError
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.nav.shouldRetry
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.view.ZPOWelcomeBackMainScreen
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel.ZPOWelcomeBackViewModel

fun NavGraphBuilder.addZPOWelcomeBackComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit,
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOWelcomeBack,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) { navBackStackEntry ->
        FenletraTheme {
            // hiltViewModel ties the view model to this back stack entry, so it is kept across
            // recompositions.
            val viewModel = hiltViewModel<ZPOWelcomeBackViewModel>()

            val onNavigateToIdv = { idpToken: String -> rootNavigator(OnNavigateToIDV(idpToken)) }
            // Registration is always requested with true, whatever led the screen to send the user
            // to logon.
            val onNavigateToRegistration = { rootNavigator(OnNavigateToRegistration(true)) }
            // The visit-branch flag wins over the other two. For example, isPostIdv=true,
            // tryAgain=false and isVisitBranchError=false sends "generic-error-postidv" with the
            // OK mode's type. With all three flags false, the result is "generic-error-preidv"
            // with the OK type.
            val onError = { isPostIdv: Boolean, tryAgain: Boolean, isVisitBranchError: Boolean ->
                if (isVisitBranchError) {
                    rootNavigator(OnNavigateToVisitBranchError("generic-error-visit-branch"))
                } else {
                    // The event carries the enum's type property, not the ZpoErrorMode value
                    // itself.
                    val type = (if (tryAgain) ZpoErrorMode.TRY_AGAIN else ZpoErrorMode.OK).type
                    val staticErrorCode = if (isPostIdv) {
                        "generic-error-postidv"
                    } else {
                        "generic-error-preidv"
                    }
                    rootNavigator(OnNavigateToError(errorPageKey = staticErrorCode, errorMode = type))
                }
            }
            val onBack = { rootNavigator(OnBack) }

            ZPOWelcomeBackMainScreen(
                viewModel = viewModel,
                navigateToIdvFlow = onNavigateToIdv,
                navigateToNetbankLogon = onNavigateToRegistration,
                navigateToError = onError,
                navigateBack = onBack,
                shouldRetry = navBackStackEntry.shouldRetry,
            )
        }
    }
}
