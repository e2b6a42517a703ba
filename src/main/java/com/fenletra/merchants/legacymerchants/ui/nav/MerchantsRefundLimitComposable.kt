/*
 * Hosts the refund-limit destination. invoke renders MerchantsRefundLimitScreen full-size on the
 * theme background, gets its view model from Hilt, and turns the screen's two navigation callbacks
 * into NavHostController calls. Going to the description destination takes no arguments. Going to
 * the selection destination sends the chosen terminal's details as route parameters built with
 * contextRoute. Because the selection destination reads currentLimit and terminalID back from
 * those parameters, their keys must stay in step with that reader.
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
import com.fenletra.core.navigation.withParams
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.MerchantsRefundLimitViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view.MerchantsRefundLimitScreen
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view.RefundLimitSelectionNavigationItem

/**
 * The constructor captures the controller and contextRoute once, and every navigation this
 * destination triggers reuses them. Neither invoke parameter is read here.
 */
internal class MerchantsRefundLimitComposable(
    private val onBackClicked: () -> Unit,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        MerchantsRefundLimitScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(color = HoneycombTheme.colors.background),
            onBack = onBackClicked,
            onNavigateToRefundLimitDescription = {
                navController.navigate(
                    route = MerchantsNavigation.MerchantsRoutes.MerchantsRefundLimitDescription.route
                )
            },
            onNavigateToRefundLimitSelection = { item: RefundLimitSelectionNavigationItem ->
                navController.navigate(
                    route = MerchantsNavigation.MerchantsRoutes.MerchantsRefundLimitSelection.withParams(
                        contextRoute,
                        PARAM_CURRENT_LIMIT to item.currentLimit,
                        PARAM_TERMINAL_ID to item.terminalId,
                        PARAM_ACCOUNT_NUMBER to item.accountNumber,
                        PARAM_TERMINAL_NAME to item.terminalName,
                        PARAM_SALES_PRODUCT_CODE to item.salesProductCode,
                    )
                )
            },
            viewModel = hiltViewModel<MerchantsRefundLimitViewModel>(),
        )
    }
}
