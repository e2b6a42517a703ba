/*
 * Draws the Material3 checkbox with LumenTheme colours and passes the checked state, callback,
 * enabled flag and interaction source straight through. The remaining composables build a preview.
 * A Surface holds two rows, one starting checked and one unchecked. Each row pairs an interactive
 * checkbox, whose state is kept in rememberSaveable, with a disabled one fixed at the row's
 * starting value. CheckboxFenletraTheme and CheckboxBarbieTheme render that same preview under
 * their own themes.
 */
package com.fenletra.lumen.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
public fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {

    // The twelve colours are positional, so each one lands on copy's parameter at the same index.
    // Moving a line recolours a different part of the checkbox without any compile error. Note
    // that several slots are transparent, so those parts draw nothing of their own.
    val checkboxColors = CheckboxDefaults.colors().copy(
        LumenTheme.colors.primaryInverseDefault,
        Color.Transparent,
        LumenTheme.colors.onSurfaceDefault,
        Color.Transparent,
        LumenTheme.colors.onSurfaceDisabled,
        Color.Transparent,
        LumenTheme.colors.onSurfaceDisabled,
        LumenTheme.colors.onSurfaceDefault,
        LumenTheme.colors.onSurfaceDefault,
        LumenTheme.colors.onSurfaceDisabled,
        LumenTheme.colors.onSurfaceDisabled,
        LumenTheme.colors.onSurfaceDisabled,
    )

    // Fully qualified because an unqualified Checkbox call here would resolve to this same-package
    // wrapper and recurse.
    androidx.compose.material3.Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = checkboxColors,
        interactionSource = interactionSource
    )
}

@Composable
fun CheckboxFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun CheckboxBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
private fun CheckboxRow(checked: Boolean) {
    // The initial value is read only on first composition, so later changes to checked are
    // ignored. The toggled value survives configuration changes.
    val checkedState = rememberSaveable { mutableStateOf(checked) }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(LumenTheme.dimensions.spacing100)
    ) {
        // Enabled checkbox
        Checkbox(
            checked = checkedState.value,
            onCheckedChange = { newValue ->
                checkedState.value = newValue
            },
            enabled = true
        )

        // Disabled checkbox
        Checkbox(
            checked = checked,
            onCheckedChange = {},
            enabled = false)
    }
}

@Composable
private fun PreviewContent() {
    Surface {
        Column {
            // Starting one row checked and one unchecked shows both states in enabled and disabled
            // form.
            CheckboxRow(checked = true)
            CheckboxRow(checked = false)
        }
    }
}
