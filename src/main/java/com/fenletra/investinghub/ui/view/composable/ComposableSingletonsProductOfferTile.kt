/*
 * Holds one composable lambda showing ProductOfferTile with the domestic offer text. A null
 * offerText throws IllegalStateException when the lambda runs.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProductOfferTile {
    val lambda1: @Composable () -> Unit = {
        ProductOfferTile(
            productOffer = ProductsOverviewsStubs.domesticOverviewData.offerText ?: error("Required value was null.")
        )
    }
}
