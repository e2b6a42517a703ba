package com.fenletra.lumen.listitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import com.fenletra.lumen.buttons.RadioButton
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.placeholderNone
import com.fenletra.lumen.textstyle.getBodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * [RadioButtonListItem] Composable helps to render the [ListItem] with description
 * @param label for the list item.
 * @param selected, defines current state of the selection's radio button.
 * @param modifier modifies the entire layout of List Item.
 * @param description of the List Item (Optional).
 * @param descriptionStyle provides the text style of the description if in case want to customize the style.
 * @param leadingIcon consists of drawable resource for this Composable
 * @param enabled (Optional) sets enabled state of the Composable.
 * @param onClick callback when the list item is tapped.
 */
@Composable
fun RadioButtonListItem(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    description: String? = null,
    descriptionStyle: TextStyle = getBodyStyle(),
    @DrawableRes leadingIcon: Int? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The whole row is made selectable with the radio-button role, so a tap anywhere on it calls
    // onClick and accessibility services announce the row as one radio option with its selected
    // state.
    val selectableMod = modifier.selectable(
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        role = Role.RadioButton
    )
    // The leading slot stays null when no icon is given, so ListItem gets no leading content at
    // all rather than an empty lambda.
    val leading: (@Composable RowScope.() -> Unit)? = leadingIcon?.let { icon ->
        {
            // The icon is sized from the body text font size, so it grows with the user's font
            // scale and stays in line with the label.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.placeholder(CircleShape)
                    .sizeScaledWithFont(
                        fontSize = getBodyStyle().fontSize
                    )
            )
        }
    }

    // The trailing RadioButton gets a null onClick, so it only shows the state while the row owns
    // the click. Its placeholderNone modifier keeps the row's placeholder from covering it.
    ListItem(
        modifier = selectableMod,
        leadingContent = leading,
        content = {
            StackedLabelDescription(
                label = label,
                description = description,
                descriptionStyle = descriptionStyle
            )
        },
        trailingContent = {
            RadioButton(
                selected = selected,
                onClick = null,
                modifier = Modifier.placeholderNone(),
                enabled = enabled,
            )
        },
        onClick = onClick,
        enabled = enabled
    )
}

@Composable
fun RadioButtonListItemFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun RadioButtonListItemBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {
        // This holds the index of the chosen row, starting with the first one. Each row compares
        // its own index with it, so only one row is ever selected.
        val selected = remember { mutableStateOf(0) }
        val items = remember {
            listOf(
                "Radio button content 1",
                "Radio button content 1",
                "Radio button content 1"
            )
        }
        Column {
            // The three labels are the same, so the description made from the index is the only
            // text that tells the rows apart.
            items.forEachIndexed { index, item ->
                RadioButtonListItem(
                    label = item,
                    modifier = Modifier.placeholder(),
                    selected = selected.value == index,
                    onClick = { selected.value = index },
                    description = "Content $index",
                )
            }
        }
    }
}
