/*
 * Wraps the Material3 switch so that every track and thumb color comes from LumenTheme colors, and
 * previews it under FenletraTheme and BarbieTheme. Each preview places the shared preview content
 * inside its theme. That content stacks two rows, one starting unchecked and one checked. Each row
 * pairs an interactive switch that keeps its own state with a disabled switch fixed at the row's
 * starting value.
 */
package com.fenletra.lumen.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * A wrapper for Material3 [Switch].
 *
 * @param checked whether the switch is checked or not
 * @param onCheckedChange callback to handle check change
 * @param modifier optional [Modifier]
 * @param enabled if this switch is enabled or disabled
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The thumb is surfaceDefault in all four states, so only the track shows the state. It is
    // primaryDefault when checked, primaryVariant when unchecked and primaryDisabled for both
    // disabled states. A disabled checked switch and a disabled unchecked one therefore differ
    // only by thumb position.
    androidx.compose.material3.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = LumenTheme.colors.surfaceDefault,
            checkedTrackColor = LumenTheme.colors.primaryDefault,
            checkedBorderColor = Color.Unspecified,
            uncheckedThumbColor = LumenTheme.colors.surfaceDefault,
            uncheckedTrackColor = LumenTheme.colors.primaryVariant,
            uncheckedBorderColor = Color.Unspecified,
            disabledCheckedThumbColor = LumenTheme.colors.surfaceDefault,
            disabledCheckedTrackColor = LumenTheme.colors.primaryDisabled,
            disabledCheckedBorderColor = Color.Unspecified,
            disabledUncheckedThumbColor = LumenTheme.colors.surfaceDefault,
            disabledUncheckedTrackColor = LumenTheme.colors.primaryDisabled,
            disabledUncheckedBorderColor = Color.Unspecified
        )
    )
}

@Preview
@Composable
fun SwitchFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Preview
@Composable
private fun SwitchBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    // Surface holds a Column so both rows are stacked vertically in the preview.
    Surface {
        Column {
            // Starting one row unchecked and one checked puts all four color combinations, enabled
            // or disabled and checked or unchecked, on screen at once.
            SwitchRow(false)
            SwitchRow(true)
        }
    }
}

@Composable
private fun SwitchRow(checked: Boolean) {
    // remember has no key, so the starting value is read once. Later taps change only this state,
    // not the checked argument.
    val switchState = remember { mutableStateOf(checked) }

    Row(
        modifier = Modifier.padding(LumenTheme.dimensions.spacing100),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Switch(
            checked = switchState.value,
            onCheckedChange = { switchState.value = it },
            enabled = true
        )
        // The callback does nothing and the switch is disabled, so it always shows the row's
        // starting value in disabled colors.
        Switch(
            checked = checked,
            onCheckedChange = { },
            enabled = false
        )
    }
}
