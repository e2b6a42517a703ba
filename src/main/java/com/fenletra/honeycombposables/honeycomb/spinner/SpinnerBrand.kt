/*
 * Spinner variant drawn in the theme's brand color that otherwise passes the modifier and
 * description unchanged to SpinnerBase.
 */
package com.fenletra.honeycombposables.honeycomb.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
public fun SpinnerBrand(
    modifier: Modifier = Modifier,
    contentDescription: String = "Loading"
) {
    SpinnerBase(
        modifier = modifier,
        contentDescription = contentDescription,
        color = HoneycombTheme.colors.brand
    )
}
