package com.fenletra.honeycombposables.honeycomb.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Awr Spinner a loading indicator, ideally for large sections of interaction.
 *
 * @param modifier The modifier for the Spinner.
 * @param contentDescription The content description for accessibility.
 */
@Composable
fun SpinnerSecondaryLightStatic(
    modifier: Modifier = Modifier,
    contentDescription: String = "Loading",
) {
    // Same as SpinnerSecondary except for the strokeSecondaryLightStatic color, whose name
    // suggests it is meant to stay light regardless of theme mode.
    SpinnerBase(
        modifier = modifier,
        contentDescription = contentDescription,
        color = HoneycombTheme.colors.strokeSecondaryLightStatic,
    )
}
