package com.fenletra.honeycombposables.honeycomb.selection

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * A Honeycomb Switch Component styled by Honeycomb theme.
 *
 * @param isOn Whether this switch is on/true or off/false
 * @param onSwitchClicked Callback invoked with the checked value when the
 * switch will be clicked by the user.
 */

@Composable
public fun Switch(
    modifier: Modifier = Modifier,
    isOn: Boolean,
    onSwitchClicked: ((Boolean) -> Unit)?
) {
    // Wrapping in HoneycombTheme here means the colours below read this theme's values, not those
    // of any theme the caller supplied.
    HoneycombTheme {
        // The checked track is drawn at 30% alpha of switchOnTrackTint; the unchecked track keeps
        // the library's default alpha.
        Switch(
            checked = isOn,
            onCheckedChange = onSwitchClicked,
            modifier = modifier,
            colors = SwitchDefaults.colors(
                checkedThumbColor = HoneycombTheme.colors.switchOnTint,
                checkedTrackColor = HoneycombTheme.colors.switchOnTrackTint,
                checkedTrackAlpha = 0.3f,
                uncheckedThumbColor = HoneycombTheme.colors.switchOffThumb,
                uncheckedTrackColor = HoneycombTheme.colors.switchOffTrackTint
            )
        )
    }
}
