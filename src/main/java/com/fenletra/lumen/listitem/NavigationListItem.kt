/*
 * Renders a tappable list row that leads somewhere else, built on ListItem with the Button role.
 * The String overload wraps its label and optional description in AnnotatedString and forwards to
 * the AnnotatedString overload, so all layout lives in one place. That overload fills three slots:
 * an optional leading icon, a trailing disclosure value or chevron, and a stacked label and
 * description as the body. Two previews render the same set of variants under the Fenletra and
 * Barbie themes.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.R as InternalR
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * Plain-text entry point. A null description stays null rather than becoming an empty
 * AnnotatedString, so StackedLabelDescription receives no description at all.
 */
@Composable
public fun NavigationListItem(
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    description: String? = null,
    descriptionStyle: TextStyle = bodyStyle,
    trailingValue: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    NavigationListItem(
        label = AnnotatedString(label),
        modifier = modifier,
        leadingIcon = leadingIcon,
        description = description?.let { AnnotatedString(it) },
        descriptionStyle = descriptionStyle,
        trailingValue = trailingValue,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * leadingIcon is a drawable resource id. When it is null, leadingContent is null too, so ListItem
 * gets no leading slot rather than an empty one.
 */
@Composable
public fun NavigationListItem(
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    description: AnnotatedString? = null,
    descriptionStyle: TextStyle = bodyStyle,
    trailingValue: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ListItem(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        role = Role.Button,
        leadingContent = leadingIcon
            ?.let {
                {
                    // The icon is sized from bodyStyle.fontSize, not from descriptionStyle, so it
                    // scales with the body text size even when a custom description style is
                    // passed.
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = "",
                        modifier = Modifier
                            .placeholder(CircleShape)
                            .sizeScaledWithFont(fontSize = bodyStyle.fontSize),
                    )
                }
            },
        trailingContent = {
            trailingValue
                ?.let { Disclosure(it) }
                ?: run { Chevron() }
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

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
public fun NavigationListItemFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun NavigationListItemBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * Seven rows cover combinations of icon, description and trailing value. Each one passes an empty
 * onClick as its trailing lambda.
 */
@Composable
private fun PreviewContent() {
    Surface {
        Column {
            NavigationListItem(
                label = "Label",
            ) {}
            NavigationListItem(
                label = "Label",
                leadingIcon = InternalR.drawable.xds_placeholder_profile_24,
            ) {}
            NavigationListItem(
                label = "Label",
                description = "Description",
            ) {}
            NavigationListItem(
                label = "Label",
                trailingValue = "Profile",
            ) {}
            NavigationListItem(
                label = "Label",
                leadingIcon = InternalR.drawable.xds_placeholder_profile_24,
                description = "Description",
            ) {}
            NavigationListItem(
                label = "Label",
                leadingIcon = InternalR.drawable.xds_placeholder_profile_24,
                description = "Description",
                trailingValue = "Profile",
            ) {}
            NavigationListItem(
                label = "Label",
                description = "Description",
                trailingValue = "Profile",
            ) {}
        }
    }
}
