package com.fenletra.lumen.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.utils.BetaLumenApi
import com.fenletra.lumen.utils.sizeScaledWithFont
import com.fenletra.netbank.ui.semantics.drawableResIdSemantics

internal const val LIST_ITEM_CONTENT_LABEL_TAG = "list_item_compact_content_label"

internal const val LIST_ITEM_LEADING_ICON_CONTENT_LABEL_TAG =
    "list_item_leading_icon_content_label"

/**
 * Lumen Compact List Item
 *
 * <p>Base on [ListItem] API.
 *
 * @param leadingIcon It is strongly recommended to use icon [leadingIcon] to give user more context,
 * always use neutral, contrast color for these icons.
 * @param label Label is not optional.
 * @param trailingContent content rendered at the end of the row.
 */
@BetaLumenApi
@Composable
fun ListItemCompact(
    leadingIcon: Int?,
    label: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    role: Role? = null,
    labelStyle: TextStyle = bodyStyle,
    trailingContent: @Composable (RowScope.() -> Unit) = {},
) {
    // Null when leadingIcon is null, so ListItem gets no leading slot at all rather than an empty
    // one.
    val leadingContent: (@Composable RowScope.() -> Unit)? = leadingIcon?.let {
        // It is strongly recommended to use icon to give user more context, always use neutral, contrast color for these icons.
        {
            // The drawable id is exposed through semantics so tests can check which icon was
            // drawn, since contentDescription is null.
            Image(
                painter = painterResource(leadingIcon),
                contentDescription = null,
                modifier = Modifier
                    .testTag(LIST_ITEM_LEADING_ICON_CONTENT_LABEL_TAG)
                    .drawableResIdSemantics(leadingIcon)
                    .sizeScaledWithFont(
                        fontSize = bodyStyle.fontSize,
                    ),
            )
        }
    }
    // Wrapped in a lambda so ListItem decides where the label is composed.
    val labelContent: @Composable () -> Unit = {
        Text(
            text = label,
            modifier = Modifier
                .placeholder()
                .testTag(LIST_ITEM_CONTENT_LABEL_TAG),
            style = labelStyle,
        )
    }
    // Passes Density.Compact, so this is the compact form of ListItem; a null onClick is passed
    // through unchanged.
    ListItem(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        role = role,
        content = labelContent,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        density = Density.Compact,
    )
}
