/*
 * Draws the home error screen with fixed strings, a null first argument and empty lambdas in every
 * callback slot, so none of its callbacks has any effect.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view

import androidx.compose.runtime.Composable

internal object MerchantFacilityHomeErrorScreenLambda {
    @Suppress("MultipleEmitters", "RedundantLambdaArrow")
    @Composable
    fun invoke() {
        MerchantFacilityHomeErrorScreen(
            null, "Merchant Facility", "12345678",
            "We’re unable to show your details right now", {},
            {},
        ) { }
    }
}
