/*
 * Draws a themed horizontal line with optional start and end insets, and previews the inset
 * combinations. The public Divider turns the two indents into horizontal padding on the caller's
 * modifier. It passes that modifier, with the theme's divider color and sizing1 thickness, to the
 * material Divider.
 */
package com.fenletra.honeycombposables.honeycomb.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * A horizontal divider component that draws a line to group content in lists and layouts.
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    startIndent: Dp = 0.dp,
    endIndent: Dp = 0.dp
) {
    // Indents become horizontal padding, so the line shortens from that side; for example,
    // startIndent 16.dp leaves 16.dp blank before the line starts.
    val dividerModifier =
        if (startIndent == 0.dp && endIndent == 0.dp) {
            // When both indents are zero, the caller's modifier is used unchanged.
            modifier
        } else {
            modifier.padding(start = startIndent, end = endIndent)
        }

    // The named color and thickness arguments exist only on the imported material Divider, so this
    // call resolves there instead of recursing into this function.
    Divider(
        modifier = dividerModifier,
        color = HoneycombTheme.colors.divider,
        thickness = HoneycombTheme.dimensions.sizing1,
    )
}

/**
 * Preview showcasing different divider indentation settings.
 */
@Preview
@Composable
fun DividerPreview() {
    HoneycombTheme {
        Column(
            modifier = Modifier.background(HoneycombTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows 1 to 3 show start-only, end-only and both indents in turn, and row 4 closes the
            // column with no divider below it.
            Text("Row 1", color = HoneycombTheme.colors.text)
            Divider(startIndent = HoneycombTheme.dimensions.spacing3x)

            Text("Row 2", color = HoneycombTheme.colors.text)
            Divider(endIndent = HoneycombTheme.dimensions.spacing3x)

            Text("Row 3", color = HoneycombTheme.colors.text)
            Divider(
                startIndent = HoneycombTheme.dimensions.spacing3x,
                endIndent = HoneycombTheme.dimensions.spacing3x
            )

            Text("Row 4", color = HoneycombTheme.colors.text)
        }
    }
}
