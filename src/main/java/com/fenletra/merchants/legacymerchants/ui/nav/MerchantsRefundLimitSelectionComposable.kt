/*
 * Hosts the refund-limit selection destination. invoke reads the current limit and terminal ID
 * that the refund-limit destination placed in the route, then passes them with a Hilt view model
 * to MerchantsRefundLimitSelectionScreen. A confirmed update goes to
 * MerchantsNavigation.navigateToRefundLimitUpdateSuccess together with navController and
 * contextRoute. The message-us and back actions go straight to lambdas supplied by the caller.
 * Both route arguments are mandatory.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view.MerchantsRefundLimitSelectionScreen
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view.RefundLimitUpdateSuccessNavigationItem
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel.MerchantsRefundLimitUpdateViewModel

/**
 * navigation is held only so the success step can be delegated; this class builds no route itself.
 */
internal class MerchantsRefundLimitSelectionComposable(
    private val onBackClicked: () -> Unit,
    private val openMessageUsDeeplink: () -> Unit,
    private val navigation: MerchantsNavigation,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        MerchantsRefundLimitSelectionScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(color = HoneycombTheme.colors.background),
            onBack = onBackClicked,
            navigateToRefundLimitUpdate = { item: RefundLimitUpdateSuccessNavigationItem ->
                navigation.navigateToRefundLimitUpdateSuccess(item, navController, contextRoute)
            },
            viewModel = hiltViewModel<MerchantsRefundLimitUpdateViewModel>(),
            currentLimit = backStackEntry.arguments?.getString(PARAM_CURRENT_LIMIT)
                ?: throw IllegalArgumentException("Required value was null."),
            terminalID = backStackEntry.arguments?.getString(PARAM_TERMINAL_ID)
                ?: throw IllegalArgumentException("Required value was null."),
            openMessageUsDeeplink = openMessageUsDeeplink
        )
    }
}
