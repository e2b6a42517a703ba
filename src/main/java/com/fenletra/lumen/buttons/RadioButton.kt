/*
 * Wraps the Material3 radio button so that its colours come from LumenTheme, and previews it.
 * Selected and unselected states share one on-surface colour, so selection shows only through the
 * inner dot. Both disabled states use the disabled colour. The previews render one layout, an
 * enabled pair and a disabled pair of buttons, under FenletraTheme and under BarbieTheme.
 */
package com.fenletra.lumen.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Preview(showBackground = true)
@Composable
private fun PreviewContent() {
    Surface {
        // Spacing comes from LumenTheme.dimensions, so it follows whichever theme wraps the
        // preview.
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        ) {
            // Each RadioButtonColumn keeps its own selection, so clicks in the enabled pair never
            // change the disabled pair.
            RadioButtonColumn(enabled = true)
            RadioButtonColumn(enabled = false)
        }
    }
}

// region Preview with @Preview(name = "RadioButtonFenletraTheme")
@Preview(name = "RadioButtonFenletraTheme")
@Composable
fun RadioButtonFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}
// endregion

// region RadioButtonBarbieTheme Preview
@Preview(name = "RadioButtonBarbieTheme")
@Composable
private fun RadioButtonBarbieTheme() {
    BarbieTheme { PreviewContent() }
}
// endregion

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Material3 radio button tinted with the Lumen on-surface colours
    androidx.compose.material3.RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors().copy(
            selectedColor = LumenTheme.colors.onSurfaceDefault,
            unselectedColor = LumenTheme.colors.onSurfaceDefault,
            disabledSelectedColor = LumenTheme.colors.onSurfaceDisabled,
            disabledUnselectedColor = LumenTheme.colors.onSurfaceDisabled,
        ),
    )
}

@Composable
private fun RadioButtonColumn(enabled: Boolean) {
    // Holds the index of the chosen button, 0 or 1, and starts at 0 so the first button is
    // selected; rememberSaveable keeps it across recreation.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    Column(verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200)) {
        // Button i is selected when the index equals i, and clicking it sets the index to i, so
        // clicking the selected button changes nothing.
        RadioButton(
            selected = selected == 0,
            onClick = { selected = 0 },
            enabled = enabled,
        )
        // In the disabled column clicks are ignored, so this button stays unselected.
        RadioButton(
            selected = selected == 1,
            onClick = { selected = 1 },
            enabled = enabled,
        )
    }
}
