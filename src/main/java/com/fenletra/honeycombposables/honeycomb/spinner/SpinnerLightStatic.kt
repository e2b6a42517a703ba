/*
 * Spinner variant drawn in the theme's strokeLightStatic color instead of the default stroke
 * color, with the modifier and description passed unchanged to SpinnerBase.
 */
package com.fenletra.honeycombposables.honeycomb.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
public fun SpinnerLightStatic(
    modifier: Modifier = Modifier,
    contentDescription: String = "Loading"
) {
    SpinnerBase(
        modifier = modifier,
        contentDescription = contentDescription,
        color = HoneycombTheme.colors.strokeLightStatic
    )
}
