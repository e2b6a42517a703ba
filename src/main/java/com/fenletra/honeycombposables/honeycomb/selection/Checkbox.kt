/*
 * Wraps the Material Checkbox so every checkbox uses Honeycomb theme colors and a fixed, slightly
 * shrunk size, while the caller supplies only the state and callback, which pass straight through.
 */
package com.fenletra.honeycombposables.honeycomb.selection

import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Draw-time scale factor: with 0.9 the box is drawn at 90 percent of the sizing16 space that
 * layout gives it.
 */
private const val CHECKBOX_SCALE = 0.9f

/**
 * A Honeycomb Checkbox Component styled by Honeycomb theme.
 *
 * @param checked Whether this checkbox is checked or not.
 */
@Composable
public fun CheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // The checked and unchecked borders share the text color, and the checkmark uses textAlt so it
    // shows against the filled box.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier
            .scale(CHECKBOX_SCALE)
            .size(HoneycombTheme.dimensions.sizing16),
        colors = CheckboxDefaults.colors(
            checkedColor = HoneycombTheme.colors.text,
            uncheckedColor = HoneycombTheme.colors.text,
            checkmarkColor = HoneycombTheme.colors.textAlt
        )
    )
}
