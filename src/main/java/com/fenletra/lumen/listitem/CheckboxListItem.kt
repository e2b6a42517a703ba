/*
 * Renders a list row with a label, an optional description and an optional leading icon, with a
 * checkbox in the trailing slot that mirrors checked. The row is the toggle target: the checkbox
 * gets a null callback, and toggles reach the caller through onCheckedChanged, so the caller holds
 * checked and must pass the new value back for the row to change. Previews show a checked and an
 * unchecked row under two themes.
 */
package com.fenletra.lumen.listitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.Checkbox
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.placeholderNone
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.utils.sizeScaledWithFont
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
public fun CheckboxListItem(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    description: String? = null,
    descriptionStyle: TextStyle = bodyStyle,
    @DrawableRes leadingIcon: Int? = null,
    enabled: Boolean = true,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // The toggleable modifier gives the row checkbox semantics and its own toggle handling, while
    // onClick hands ListItem the inverse of checked; for example checked = true leads to
    // onCheckedChanged(false).
    ListItem(
        modifier = modifier.toggleable(
            value = checked,
            enabled = enabled,
            role = Role.Checkbox,
            onValueChange = onCheckedChanged,
        ),
        onClick = { onCheckedChanged(!checked) },
        enabled = enabled,
        // No leading slot at all when there is no icon
        leadingContent = if (leadingIcon != null) {
            {
                // The icon takes a placeholder with a zero-radius shape, while the checkbox opts
                // out through placeholderNone, and it is sized by sizeScaledWithFont from the body
                // style's font size.
                Image(
                    painter = painterResource(id = leadingIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .placeholder(
                            shape = RoundedCornerShape(0),
                        )
                        .sizeScaledWithFont(fontSize = bodyStyle.fontSize),
                )
            }
        } else {
            null
        },
        trailingContent = {
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier.placeholderNone(),
                enabled = enabled,
            )
        },
        content = {
            StackedLabelDescription(
                label = label,
                description = description,
                descriptionStyle = descriptionStyle,
            )
        },
    )
}

@Previews
@Composable
fun CheckboxListItemFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Previews
@Composable
private fun CheckboxListItemBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {
        Column {
            // The two rows cover both checked states, and their empty callbacks mean the previews
            // never toggle.
            CheckboxListItem("Label", checked = true, onCheckedChanged = {})
            CheckboxListItem("Label", checked = false, onCheckedChanged = {})
        }
    }
}
