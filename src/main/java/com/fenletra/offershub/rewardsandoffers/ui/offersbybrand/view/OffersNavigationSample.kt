/*
 * Defines a composable extension on AnimatedContentScope that takes a back stack entry and renders
 * OffersByBrands with no arguments.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

@Composable
private fun AnimatedContentScope.OffersNavigationSample(
    backStackEntry: NavBackStackEntry
) {
    OffersByBrands()
}
