/*
 * Hosts the refund-limit description destination. It only renders
 * MerchantsRefundLimitDescriptionScreen full-size on the theme background and forwards back
 * presses to onBackClicked, so it needs no route arguments, view model or navigation controller.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitdescription.view.MerchantsRefundLimitDescriptionScreen

internal class MerchantsRefundLimitDescriptionComposable(
    private val onBackClicked: () -> Unit,
) {
    /**
     * The screen shows no route data, so neither the animation scope nor the back stack entry is
     * read.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        MerchantsRefundLimitDescriptionScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(color = HoneycombTheme.colors.background),
            onBack = onBackClicked
        )
    }
}
