/*
 * Builds a settings-style row whose whole surface toggles a boolean, showing a label, an optional
 * description and icon, and a trailing switch, plus previews of it under two themes. The row holds
 * no state: the caller owns `checked` and must pass the new value back in for the switch to move.
 */
package com.fenletra.lumen.listitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.buttons.Switch
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.placeholderNone
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * Both the toggleable modifier and `onClick` report the inverted value, so `checked = true` yields
 * `false`. The inner Switch gets a null callback, leaving the row as the only interactive target.
 */
@Composable
fun SwitchListItem(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    description: String? = null,
    descriptionStyle: TextStyle = bodyStyle,
    @DrawableRes leadingIcon: Int? = null,
    enabled: Boolean = true,
    onCheckedChanged: (Boolean) -> Unit,
) = ListItem(
    modifier = modifier.toggleable(
        value = checked,
        enabled = enabled,
        role = Role.Switch,
        onValueChange = onCheckedChanged
    ),
    enabled = enabled,
    onClick = { onCheckedChanged(!checked)},
    leadingContent = leadingIcon?.let {
        {
            // Composed only when `leadingIcon` is non-null, and sized from `bodyStyle`'s font size
            // rather than `descriptionStyle`.
            Image(
                modifier = Modifier
                    .placeholder(CircleShape)
                    .sizeScaledWithFont(fontSize = bodyStyle.fontSize),
                painter = painterResource(id = leadingIcon),
                contentDescription = ""
            )
        }
    },
    trailingContent = {
        Switch(checked, null, Modifier.placeholderNone(), enabled)
    }
) {
    StackedLabelDescription(
        label = label,
        description = description,
        descriptionStyle = descriptionStyle
    )
}

@Preview
@Composable
private fun PreviewContent() {
    Surface {
        // The empty callback never changes `checked`, so the preview switch stays on.
        SwitchListItem(label = "Label", checked = true) {}
    }
}

@Preview("Preview of Switch List Item", showBackground = true)
@Composable
fun SwitchListItemFenletraTheme() {
    // Forces the light variant so the preview does not follow the system dark setting.
    FenletraTheme(darkTheme = false) {
        PreviewContent()
    }
}

@Preview("Preview of Switch List Item", showBackground = true)
@Composable
private fun SwitchListItemBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}
