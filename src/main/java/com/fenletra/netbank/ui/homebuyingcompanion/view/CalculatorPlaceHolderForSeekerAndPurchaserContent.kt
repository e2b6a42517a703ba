/*
 * Composes the calculator tile shimmer as a loading placeholder, then makes the supplied
 * ComposeView visible.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.CalculatorTileShimmer

class CalculatorPlaceHolderForSeekerAndPurchaserContent(
    private val view: ComposeView
) {

    /**
     * Defines Compose HC UI Composable function
     */
    @Composable
    fun Content() {
        // Unlike the tile content classes, this shimmer is not wrapped in HoneycombTheme here.
        CalculatorTileShimmer()
        view.show()
    }
}
