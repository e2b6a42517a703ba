package com.fenletra.honeycombposables.honeycomb.theme

import androidx.compose.runtime.Composable

import com.fenletra.honeycombposables.honeycomb.theme.colors.HoneycombColors
import com.fenletra.honeycombposables.honeycomb.theme.dimensions.HoneycombDimensions

/**
 * Contains functions to access the current theme values provided by each Honeycomb Theme.
 */
object HoneycombTheme {

    /**
     * Gets current [HoneycombColors] at the call site's position in the hierarchy.
     */
    val colors: HoneycombColors
        /**
         * Reading colours needs composition, so calling this outside a HoneycombTheme fails with
         * the error set in LocalHoneycombColors.
         */
        @Composable
        get() = LocalHoneycombColors.current

    /**
     * Gets the [HoneycombDimensions].
     */
    val dimensions: HoneycombDimensions
        get() = HoneycombDimensions

    /**
     * Gets the [HoneycombIconResources].
     */
    val iconResources: HoneycombIconResources
        get() = HoneycombIconResources
}
