/*
 * Registers the onboarding terms-and-conditions info destination. Inside the theme, it turns each
 * screen callback into a ZPONavigation event handed to rootNavigator. Only the full-view action
 * moves within the local navController. The error callback picks an error page from the reset
 * flag, the CIF error type and a feature flag read from zpoDependency. Session timeout is set to
 * do nothing for this route.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.di.ZPOOutboundDependencyProvider
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnBack
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnDeeplink
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnNavigateBackFromTermsAndConditions
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnNavigateToDupCifError
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnNavigateToError
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnNavigateToIDV
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnNavigateToVisitBranchError
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation.OnQuitTermsAndConditions
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.nav.shouldRetry
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract.ZpoCifErrorType
import com.fenletra.netbank.ui.zpotermsandconditions.view.TermsAndConditionsParentInfoScreen
import com.fenletra.netbank.ui.zpotermsandconditions.viewmodel.TermsAndConditionsViewModel

/**
 * In this function, zpoDependency is read only inside the error callback, for the CIF error page
 * flag.
 */
@Suppress("LongParameterList")
fun NavGraphBuilder.addZPOTermsAndConditionsInfoComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    zpoDependency: ZPOOutboundDependencyProvider,
    rootNavigator: (ZPONavigation) -> Unit,
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOTermsAndConditionsInfo,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) { navBackStackEntry ->
        FenletraTheme {
            // hiltViewModel scopes the view model to this destination's back stack entry, so
            // recomposition reuses the same instance.
            val viewModel = hiltViewModel<TermsAndConditionsViewModel>()

            // The retry flag is read from the back stack entry and passed to the screen as its
            // status.
            val shouldRetry = navBackStackEntry.shouldRetry

            val onBack = { rootNavigator(OnBack) }
            val onNavigateToIdv = { idpToken: String -> rootNavigator(OnNavigateToIDV(idpToken)) }
            // Worked cases: if the reset flag is true, the error type is ignored and the generic
            // pre-IDV page is shown. Otherwise, VisitBranchError goes to a page chosen by the
            // flag, UnsError goes to the visit-branch page keyed "generic-error-uns", and any
            // other type goes to the generic pre-IDV page.
            val onError = { shouldResetNavigation: Boolean, zpoCifErrorType: ZpoCifErrorType ->
                if (shouldResetNavigation) {
                    // The pop runs on the local controller before the generic pre-IDV error is sent to
                    // the root, so that order must be kept.
                    navController.popBackStack()
                    rootNavigator(OnNavigateToError(errorPageKey = "generic-error-preidv"))
                } else {
                    if (zpoCifErrorType == ZpoCifErrorType.VisitBranchError) {
                        // The flag is evaluated when the error fires, not when the destination is
                        // composed, so both pages stay reachable from the same screen.
                        if (zpoDependency.cifErrorPageFlag().variation()) {
                            rootNavigator(OnNavigateToDupCifError("generic-error-unable-to-create-profile"))
                        } else {
                            rootNavigator(OnNavigateToVisitBranchError("generic-error-tnc"))
                        }
                    } else if (zpoCifErrorType == ZpoCifErrorType.UnsError) {
                        rootNavigator(OnNavigateToVisitBranchError("generic-error-uns"))
                    } else {
                        rootNavigator(OnNavigateToError(errorPageKey = "generic-error-preidv"))
                    }
                }
            }
            val onQuit = { rootNavigator(OnQuitTermsAndConditions) }
            val onDeeplink = { url: String -> rootNavigator(OnDeeplink(url)) }

            // This is the only callback that navigates the local graph, using the full-view route
            // string. Back from there returns to this entry.
            val onFullView = {
                navController.navigate(ZPORoutes.ZPOTermsAndConditionsFullView.route)
            }
            // This is separate from onBack: it sends OnNavigateBackFromTermsAndConditions rather
            // than OnBack, so the root navigator can treat the two differently.
            val onNavigateBack = { rootNavigator(OnNavigateBackFromTermsAndConditions) }

            TermsAndConditionsParentInfoScreen(
                viewModel = viewModel,
                onBackClicked = onBack,
                navigateToNextScreen = onNavigateToIdv,
                navigateToErrorScreen = onError,
                onQuitClicked = onQuit,
                openDeepLink = onDeeplink,
                openFullViewTermsAndConditions = onFullView,
                navigateToPreviousScreen = onNavigateBack,
                status = shouldRetry,
            )
        }
    }
}
