/*
 * Shared indeterminate spinner behind the Spinner variants, which differ only in the color they
 * pass. It draws a Material CircularProgressIndicator and labels it for accessibility services.
 */
package com.fenletra.honeycombposables.honeycomb.spinner

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * A Honeycomb Spinner Component styled by Honeycomb theme.
 */
@Composable
public fun SpinnerBase(
    modifier: Modifier,
    contentDescription: String,
    color: Color = HoneycombTheme.colors.stroke
) {
    CircularProgressIndicator(
        modifier = modifier.semantics {
            // The description is added to the caller's modifier so screen readers can announce the
            // otherwise unlabeled indicator.
            this.contentDescription = contentDescription
        },
        color = color
    )
}
