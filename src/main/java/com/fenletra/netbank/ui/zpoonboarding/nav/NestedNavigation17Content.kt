/*
 * Shows the terms-and-conditions parent info screen as a navigation destination and turns each
 * callback it exposes into a navigation step on the shared NavHostController. On every
 * composition, the view model comes from hiltViewModel and the navigation object reads the retry
 * flag from the back stack entry. Each callback is wrapped in remember, keyed on the values it
 * captures, so recompositions reuse the same lambda until one of those keys changes. The
 * profile-error callback picks a destination route and an error-type string from the two values
 * the screen reports.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.di.ZPOOutboundDependencyProvider
import com.fenletra.netbank.ui.zpotermsandconditions.model.TermsAndConditionsContract
import com.fenletra.netbank.ui.zpotermsandconditions.view.TermsAndConditionsParentInfoScreen
import com.fenletra.netbank.ui.zpotermsandconditions.viewmodel.TermsAndConditionsViewModel

internal class NestedNavigation17Content(
    private val navigation: ZeroProductOriginationNavigation,
    private val entry: NavBackStackEntry,
    private val onBackClicked: () -> Unit,
    private val navHostActivity: ComposeNavigationHostActivity,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
    private val zpoDependencyProvider: ZPOOutboundDependencyProvider
) {
    @Composable
    operator fun invoke() {
        val model: TermsAndConditionsViewModel = hiltViewModel()
        val shouldRetry = navigation.getShouldRetry(entry)
        TermsAndConditionsParentInfoScreen(
            viewModel = model,
            onBackClicked = onBackClicked,
            onShowCheckpoint = remember(navHostActivity, navController,contextRoute) {
                { idpToken: String ->
                    if (navHostActivity.applicationContext != null) {
                        // The checkpoint step gets the token only while the activity's
                        // applicationContext is non-null. Otherwise the call does nothing and the
                        // token is dropped.
                        ZPORoutes.ZPOCheckpointStepTwo.navigate(
                            navController,
                            contextRoute,
                            idpToken
                        )
                    }
                }
            },
            onCreateProfileError = remember(navController,contextRoute,zpoDependencyProvider) {
                { shouldShowGenericErrorScreen: Boolean, zpoErrorType: TermsAndConditionsContract.ZpoCifErrorType ->
                    if (shouldShowGenericErrorScreen) {
                        // In the generic branch, p0 runs on the controller before ZPOErrorScreen
                        // is pushed. The cif-error branches below navigate without calling it.
                        navController.p0()
                        ZPORoutes.ZPOErrorScreen.navigate(
                            navController,
                            contextRoute,
                            errorType = "generic-error-preidv"
                        )
                    } else {
                        // This is reached only when the generic screen is not requested. For
                        // example, false with UnsError leads to ZPOErrorVisitBranch with
                        // "generic-error-uns", and any type not matched here falls through to
                        // ZPOErrorScreen.
                        when (zpoErrorType) {
                            TermsAndConditionsContract.ZpoCifErrorType.VisitBranchError -> {
                                // The flag is read each time the callback fires, not when the
                                // lambda is remembered, so a changed variation takes effect on the
                                // next error.
                                val cifErrorVariationFlag =
                                    zpoDependencyProvider.cifErrorPageFlag().variation()
                                // If the flag is true, the user goes to ZPODupCIFError. If false,
                                // the user goes to ZPOErrorVisitBranch with "generic-error-tnc".
                                if (cifErrorVariationFlag) {
                                    ZPORoutes.ZPODupCIFError.navigate(
                                        navController,
                                        contextRoute,
                                        "generic-error-unable-to-create-profile"
                                    )
                                } else {
                                    ZPORoutes.ZPOErrorVisitBranch.navigate(
                                        navController,
                                        contextRoute,
                                        "generic-error-tnc"
                                    )
                                }
                            }

                            TermsAndConditionsContract.ZpoCifErrorType.UnsError -> {
                                ZPORoutes.ZPOErrorVisitBranch.navigate(
                                    navController,
                                    contextRoute,
                                    "generic-error-uns"
                                )
                            }

                            else -> {
                                // This uses the same route and error type as the generic branch
                                // above, but without the p0 call before it.
                                ZPORoutes.ZPOErrorScreen.navigate(
                                    navController,
                                    contextRoute,
                                    errorType = "generic-error-preidv"
                                )
                            }
                        }
                    }
                }
            },
            onReadMoreClicked = remember(navController) {
                {
                    // Opens the welcome route, and popUpTo removes the entries above the terms
                    // info route, with c(true) applied inside that popUpTo block.
                    navController.navigate(
                        ZPORoutes.ZPOWelcome.route
                    ) {
                        popUpTo(ZPORoutes.ZPOTermsAndConditionsInfo.route) {
                            c(true)
                        }
                    }
                }
            },
            onTermsLinkClicked = remember(navHostActivity) {
                { url: String ->
                    navHostActivity.openLink(url)
                }
            },
            onTermsClicked = remember(navController) {
                {
                    navController.navigateFullView()
                }
            },
            onLearnMoreManualEntryClicked = remember(navController) {
                {
                    navController.popBackToManualEntryInfo()
                }
            },
            shouldRetry = shouldRetry
        )
    }

    /**
     * inclusive = false keeps ZPOManualEntryMoreInfo itself on the stack. If that route is not on
     * the stack, popBackStack returns false and nothing is popped; that result is ignored here.
     */
    private fun NavHostController.popBackToManualEntryInfo() {
        popBackStack(
            ZPORoutes.ZPOManualEntryMoreInfo.route,
            inclusive = false
        )
    }

    /**
     * Pushes the full view on top of this destination, so this info screen stays on the stack
     * beneath it.
     */
    private fun NavHostController.navigateFullView() {
        navigate(
            ZPORoutes.ZPOTermsAndConditionsFullView.route
        )
    }
}
