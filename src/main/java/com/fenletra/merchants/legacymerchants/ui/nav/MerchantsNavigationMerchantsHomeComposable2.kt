/*
 * Builds the merchants home destination and connects the home screen's actions to in-graph
 * navigation, external deep links and step-up authentication. Each route-based action builds a
 * path with withParams from a route constant, the shared context route and one named argument,
 * then hands that path to the controller. Both authentication flows get an intent from the
 * optional external navigation provider and start it through one remembered launcher. The
 * launcher's result goes back to the view model as a UI event, so the launcher must be created
 * before the screen is composed.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.withParams
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.di.MerchantExternalNavigationProvider
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.MerchantsHomeScreen

// Content of the merchants home destination.
internal class MerchantsNavigationMerchantsHomeComposable2(
    private val onBackClicked: () -> Unit,
    private val openMerchantPortalDeepLink: (String, String?) -> Unit,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
    private val merchantExternalNavigationProvider: MerchantExternalNavigationProvider?,
    private val navigateToMerchantTransactions: (String) -> Unit,
) {
    @Composable
    operator fun invoke(cbaComposable: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Throws IllegalStateException when no owner is present, before the view model and the
        // launcher are created.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel: MerchantsHomeViewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner)
        // The outcome of the launched flow reaches the view model only as one of these two events.
        val authenticationSetUpLauncher = rememberAuthenticationSetUpLauncher(
            onAuthenticationComplete = {
                viewModel.onUiEvent(MerchantsHomeContract.MerchantsHomeEvent.OnAuthenticationComplete)
            },
            onAuthenticationFailed = {
                viewModel.onUiEvent(MerchantsHomeContract.MerchantsHomeEvent.OnAuthenticationFailed)
            },
        )
        // Refund-limit and statements navigation use the account number that the screen passes in.
        // Terminal closure and transactions instead read accountNumberHash from this destination's
        // own back stack arguments; transactions falls back to an empty string when it is missing.
        // The viewModel argument is looked up again with the same owner and type, which returns
        // the instance already created above.
        MerchantsHomeScreen(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = HoneycombTheme.colors.backgroundSecondary),
            onBack = onBackClicked,
            openMerchantPortalLink = { account, accountNumberHash ->
                openMerchantPortalDeepLink(account, accountNumberHash)
            },
            merchantsRefundLimitNavigate = { accountNumber ->
                navController.navigate(
                    withParams(
                        MerchantsNavigation.MerchantsRoutes.MerchantsRefundLimit,
                        contextRoute,
                        "accountNumber" to accountNumber
                    )
                )
            },
            terminalClosureNavigate = {
                navController.navigate(
                    withParams(
                        MerchantsTerminalClosureNavigation.MerchantsTerminalClosureRoutes.MerchantsTerminalClosure,
                        contextRoute,
                        "accountNumberHash" to navBackStackEntry.arguments?.getString("accountNumberHash")
                    )
                )
            },
            navigateToMerchantsStatementsPage = { accountNumber ->
                navController.navigate(
                    withParams(
                        MerchantsStatementsNavigation.MerchantsStatementsRoutes.MerchantsStatements,
                        contextRoute,
                        "accountNumber" to accountNumber
                    )
                )
            },
            launchNetCodeAuthenticationFlow = {
                merchantExternalNavigationProvider?.merchantNavigationOutbound?.createNetCodeStepUpIntent()?.let {
                    // This runs only when the provider, its outbound navigation and the created
                    // intent are all non-null. Otherwise the tap does nothing and no event is
                    // sent.
                    authenticationSetUpLauncher.launch(it)
                }
            },
            launchBiometricAuthenticationFlow = {
                merchantExternalNavigationProvider?.merchantNavigationOutbound?.createBiometricStepUpIntent()?.let {
                    // This follows the same null chain as the net code flow but uses the biometric
                    // step-up intent. Both flows share one launcher, so they report through the
                    // same result events.
                    authenticationSetUpLauncher.launch(it)
                }
            },
            viewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner),
            onNavigateToMerchantTransactions = {
                navigateToMerchantTransactions(navBackStackEntry.arguments?.getString("accountNumberHash") ?: "")
            }
        )
    }
}
