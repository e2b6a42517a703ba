/*
 * Builds a list row: the two label-based ListItem overloads turn a String or AnnotatedString
 * label, an optional description and an optional drawable id into stacked text plus an icon, then
 * hand off to the slot-based ListItem. That one lays out leading, main and trailing boxes in a
 * FlowRow, so a box that does not fit on the line moves to the next line. The row gets the theme
 * surface background, optional click handling from listItemClickable, merged semantics and padding
 * from listItemPadding, whose minimum height depends on the Density passed in. Test tags mark the
 * main content, the leading icon and the trailing box, and the private composables show the slots
 * under different themes.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.utils.sizeScaledWithFont
import com.fenletra.netbank.ui.semantics.drawableResIdSemantics

/**
 * Tag on the stacked label and description block that the label-based overloads build.
 */
const val LIST_ITEM_CONTENT_TAG = "list_item_content"

/**
 * Tag on the leading icon Image, present only when a non-null leadingIcon id is passed.
 */
const val LIST_ITEM_LEADING_ICON_TAG = "list_item_leading_icon"

/**
 * Tag on the trailing box of the slot-based ListItem, which is left out when trailingContent is
 * null.
 */
const val LIST_ITEM_TRAILING_CONTENT_TAG = "list_item_trailing_content"

/**
 * Default minimum row height, which Density.Default uses; the main content box also uses it as its
 * minimum width.
 */
private val listItemMinHeight = 80.dp

/**
 * Minimum row height for Density.Compact.
 */
private val compactListItemMinHeight = 64.dp

/**
 * Wraps the strings in AnnotatedString, keeping a null description null, and passes every other
 * argument on unchanged.
 */
@Composable
fun ListItem(
    leadingIcon: Int?,
    label: String,
    description: String?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    role: Role? = null,
    labelStyle: TextStyle = bodyStyle,
    descriptionStyle: TextStyle = bodyStyle,
    descriptionColor: Color = LumenTheme.colors.onSurfaceVariant,
    trailingContent: @Composable RowScope.() -> Unit = {},
) = ListItem(
    leadingIcon,
    AnnotatedString(label),
    description = description?.let { AnnotatedString(it) },
    modifier,
    onClick,
    enabled,
    role,
    labelStyle,
    descriptionStyle,
    descriptionColor,
    trailingContent,
)

@Composable
fun ListItem(
    leadingIcon: Int?,
    label: AnnotatedString,
    description: AnnotatedString?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    role: Role? = null,
    labelStyle: TextStyle = bodyStyle,
    descriptionStyle: TextStyle = bodyStyle,
    descriptionColor: Color = LumenTheme.colors.onSurfaceVariant,
    trailingContent: @Composable RowScope.() -> Unit = {},
) {
    // trailingContent is never null here because its default is an empty lambda, so the tagged
    // trailing box is always emitted. leadingContent is null whenever leadingIcon is null, and
    // that drops the leading box together with its minimum tappable width.
    ListItem(
        modifier,
        onClick,
        enabled,
        role,
        leadingContent = leadingIcon?.let {
            {
                // A null contentDescription adds no spoken description for the icon. Its size
                // follows bodyStyle.fontSize through sizeScaledWithFont, not labelStyle, so a
                // custom labelStyle does not resize it.
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = with(Modifier) {
                        testTag(LIST_ITEM_LEADING_ICON_TAG)
                            .drawableResIdSemantics(it)
                            .sizeScaledWithFont(
                                fontSize = bodyStyle.fontSize,
                            )
                    },
                )
            }
        },
        trailingContent = trailingContent,
    ) {
        StackedLabelDescription(
            label,
            description = description,
            labelStyle = labelStyle,
            descriptionStyle = descriptionStyle,
            descriptionColor = descriptionColor,
            modifier = Modifier.testTag(LIST_ITEM_CONTENT_TAG),
        )
    }
}

/**
 * Gives the same value as Density.Default.getListItemMinHeight().
 */
fun getListItemMinHeight(): Dp = listItemMinHeight

// Minimum height of a list item for the given density.
fun Density.getListItemMinHeight(): Dp = when (this) {
    // The when has no else branch, so a new Density value will not compile here until it is given
    // a height.
    Density.Default -> listItemMinHeight
    Density.Compact -> compactListItemMinHeight
}

/**
 * Compact height without a Density receiver: 64.dp, against 80.dp for Default.
 */
fun getCompactListItemMinHeight(): Dp = compactListItemMinHeight

/**
 * Draws a 1dp border around each slot so the leading, content and trailing boxes and the spacing
 * between them are visible.
 */
@Composable
private fun BaseListItem() {
    val outlineBorder = BorderStroke(1.dp, LumenTheme.colors.borderVariantSoft)
    ListItem(
        onClick = {},
        leadingContent = {
            Text(text = "Leading", modifier = Modifier.border(outlineBorder))
        },
        trailingContent = {
            Text("Trailing", modifier = Modifier.border(outlineBorder))
        },
        content = {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                border = outlineBorder,
            ) {
            }
        },
    )
}

@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    role: Role? = null,
    onClickLabel: String? = null,
    contentVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    density: Density = Density.Default,
    leadingContent: (@Composable RowScope.() -> Unit)? = null,
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Modifier order matters. The background comes before the padding, so it fills the padded
    // area. Clickable also comes before the padding, so the whole padded row is the touch target.
    FlowRow(
        modifier = modifier.background(LumenTheme.colors.surfaceDefault)
            .listItemClickable(onClick, enabled, role, onClickLabel)
            // Merge descendants so the whole item is read as a single node.
            .semantics(mergeDescendants = true) { }
            .listItemPadding(density),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
        verticalArrangement = Arrangement.spacedBy(
            LumenTheme.dimensions.spacing200,
            Alignment.CenterVertically,
        ),
    ) {
        // The leading box is at least sizingTappableMinimum wide and centers its content, so
        // narrow icons still take up a box of that minimum width.
        if (leadingContent != null) {
            Box(
                modifier = Modifier.sizeIn(minWidth = LumenTheme.dimensions.sizingTappableMinimum)
                    .align(contentVerticalAlignment),
                contentAlignment = Alignment.Center,
                content = { this@FlowRow.leadingContent() },
            )
        }
        // weight(1f) lets the main content take the leftover width of its line. defaultMinSize
        // keeps it at least listItemMinHeight (80dp) wide, which affects when FlowRow wraps items
        // onto a new line.
        Box(
            modifier = Modifier.align(contentVerticalAlignment)
                .defaultMinSize(minWidth = listItemMinHeight)
                .weight(1f),
            content = { content() },
        )
        // Tagged only here, so tests find no trailing box when the slot is null.
        if (trailingContent != null) {
            Box(
                modifier = Modifier.testTag(LIST_ITEM_TRAILING_CONTENT_TAG)
                    .align(contentVerticalAlignment),
                content = { this@FlowRow.trailingContent() },
            )
        }
    }
}

/**
 * Renders the bordered sample inside BarbieTheme.
 */
@Previews
@Composable
private fun ListItemBarbieTheme() {
    BarbieTheme { PreviewContent() }
}

/**
 * Renders the bordered sample inside FenletraTheme.
 */
@Previews
@Composable
fun ListItemFenletraTheme() {
    FenletraTheme { PreviewContent() }
}

/**
 * Stacks compact items with and without a pictogram and a slot-based item, separated by dividers.
 */
@Composable
fun ListItemCompactView() {
    Column {
        ListItemCompact(
            leadingIcon = LumenPictogram.FeaturesTravel.size40,
            label = "List item compact",
        )

        Divider()

        ListItemCompact(
            leadingIcon = null,
            label = "List item compact with out icon",
        )

        Divider()

        // Uses the default Density, so its minimum height is listItemMinHeight.
        ListItem(leadingContent = null) {
            Text("Compact")
        }

        Divider()
    }
}

/**
 * Shows a clickable item with a Button as the trailing content.
 */
@Composable
private fun ListItemWithButton() {
    ListItem(
        label = "Label",
        description = "With Text",
        leadingIcon = LumenPictogram.FeaturesAccountSecurity.size40,
        onClick = {},
        trailingContent = {
            Button(onClick = {}) { Text("Button") }
        },
    )
}

/**
 * Shows an item with a null description and a progress indicator as the trailing content.
 */
@Composable
private fun ListItemWithSpinner() {
    ListItem(
        label = "Label no description",
        description = null,
        leadingIcon = LumenIcon.Settings.size24,
        trailingContent = { CircularProgressIndicator() },
    )
}

/**
 * Shows an item whose trailing content is a two-line Column.
 */
@Composable
private fun ListItemWithStackedAmountValue() {
    ListItem(
        label = "Label",
        description = "With Carcharodontosauruses",
        leadingIcon = LumenPictogram.FeaturesTravel.size40,
        onClick = {},
        trailingContent = {
            Column {
                Text("0.00")
                Text("Amount")
            }
        },
    )
}

/**
 * Shows an item with a long unbroken description word and a text value as the trailing content.
 */
@Composable
private fun ListItemWithValueAndChevron() {
    ListItem(
        label = "Label",
        description = "With Extrallongwordthatforceswrap",
        leadingIcon = LumenPictogram.FeaturesCalculators.size40,
        trailingContent = { Text("Value") },
    )
}

@Composable
private fun ListItemWithValueAndLinkOut() {
    ListItem(
        label = "Label",
        description = "With Extrallongwordthatforceswrap",
        leadingIcon = LumenPictogram.FeaturesCalculators.size40,
        trailingContent = { Text("Value") },
    )
}

/**
 * Wraps the sample in a Surface so it is drawn over a themed background.
 */
@Composable
private fun PreviewContent() {
    Surface { BaseListItem() }
}

/**
 * Adds clickable only when onClick is non-null. With a null onClick the modifier comes back
 * unchanged, so enabled, role and onClickLabel are ignored and the row has no click action.
 */
fun Modifier.listItemClickable(
    onClick: (() -> Unit)?,
    enabled: Boolean,
    role: Role?,
    onClickLabel: String?,
) = if (onClick != null) {
    this.clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { onClick() },
    )
} else {
    this
}

@Composable
fun Modifier.listItemPadding(density: Density = Density.Default): Modifier {
    val uiSize = LumenTheme.dimensions
    // heightIn is applied before padding, so the minimum includes the vertical padding. For
    // example, with Density.Compact the content area is at least 64dp minus twice
    // paddingContainerLargeVertical.
    return fillMaxWidth().heightIn(min = density.getListItemMinHeight())
        .padding(
            horizontal = uiSize.paddingContainerLargeHorizontal,
            vertical = uiSize.paddingContainerLargeVertical,
        )
}
