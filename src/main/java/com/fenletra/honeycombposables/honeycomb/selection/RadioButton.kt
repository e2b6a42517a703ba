/*
 * Wraps the Material RadioButton with a fixed 20 dp size, using the stroke color for both states
 * so that selection shows only through the inner dot.
 */
package com.fenletra.honeycombposables.honeycomb.selection

import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.fenletra.honeycomb.R

/**
 * A Honeycomb RadioButton Component styled by Honeycomb theme.
 */
@Composable
public fun RadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: (() -> Unit)?
) {
    // The colors are read from the Android color resource directly, unlike the theme-based
    // components beside it.
    RadioButton(
        modifier = modifier.size(20.dp),
        colors = RadioButtonDefaults.colors(
            selectedColor = colorResource(R.color.stroke),
            unselectedColor = colorResource(R.color.stroke)
        ),
        selected = selected,
        onClick = onClick
    )
}
