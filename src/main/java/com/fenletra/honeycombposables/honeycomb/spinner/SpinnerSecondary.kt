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
fun SpinnerSecondary(
    modifier: Modifier = Modifier,
    contentDescription: String = "Loading",
) {
    // Size, stroke and semantics come from SpinnerBase; only the color differs, using the theme's
    // secondary stroke color rather than a fixed value.
    SpinnerBase(
        modifier = modifier,
        contentDescription = contentDescription,
        color = HoneycombTheme.colors.strokeSecondary,
    )
}
