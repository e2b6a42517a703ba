/*
 * Default spinner that passes no color, so it gets SpinnerBase's default stroke color.
 */
package com.fenletra.honeycombposables.honeycomb.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun Spinner(
    modifier: Modifier = Modifier,
    contentDescription: String = "Loading"
) {
    SpinnerBase(
        modifier = modifier,
        contentDescription = contentDescription
    )
}
