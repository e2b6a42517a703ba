package com.fenletra.honeycombposables.honeycomb.spinner

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Awr SpinnerSmall is a smaller version of the loading indicator for use within elements.
 *
 * @param modifier The modifier for the SpinnerSmall.
 * @param contentDescription The content description for accessibility.
 */
@Composable
fun SpinnerSmallSecondary(
    modifier: Modifier = Modifier,
    contentDescription: String = "Loading",
) {
    // Wrapping in HoneycombTheme means the colors and dimensions read below always resolve inside
    // this theme, even when the caller has not provided it.
    HoneycombTheme {
        // Fixed at 20.dp after the caller's modifier, so this size overrides any earlier size the
        // caller sets.
        CircularProgressIndicator(
            modifier = modifier
                .size(20.dp)
                .semantics {
                    // Without this, screen readers would get no label for the indeterminate
                    // indicator.
                    this.contentDescription = contentDescription
                },
            color = HoneycombTheme.colors.strokeSecondary,
            strokeWidth = HoneycombTheme.dimensions.sizing2,
        )
    }
}
