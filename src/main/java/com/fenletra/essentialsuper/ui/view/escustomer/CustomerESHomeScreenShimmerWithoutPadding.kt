/*
 * Draws the home-screen shimmer with a default PaddingValues(), which means zero padding on every
 * side.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val CustomerESHomeScreenShimmerWithoutPadding: @Composable () -> Unit = {
    CustomerESHomeScreenShimmer(paddingValues = PaddingValues())
}
