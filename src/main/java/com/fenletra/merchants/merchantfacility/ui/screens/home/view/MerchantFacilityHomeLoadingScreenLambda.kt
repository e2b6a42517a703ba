/*
 * Draws the home loading screen with fixed strings and two empty lambdas, so none of its callbacks
 * has any effect.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view

import androidx.compose.runtime.Composable

internal object MerchantFacilityHomeLoadingScreenLambda {
    @Suppress("MultipleEmitters", "RedundantLambdaArrow")
    @Composable
    fun invoke() {
        MerchantFacilityHomeLoadingScreen(
            "Merchant Facility", "12345678", {},
        ) { }
    }
}
