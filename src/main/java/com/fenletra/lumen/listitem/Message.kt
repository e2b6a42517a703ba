/*
 * Builds Compose list-item messages from a shared row: a leading element taken from the message
 * style, a column of optional texts and an action button, then either a dismiss button or a
 * spacer. Two public wrappers, one for banners and one for contextual messages, hand their
 * arguments to BaseMessageListItem. BaseMessageListItem splits the row into MessageLeading,
 * MessageContent and MessageTrailing, and messageSemantics merges the row into one accessibility
 * node. The private messageTopPadding and messageEndPadding values shrink the outer padding by
 * half the gap between the tappable minimum and the regular icon size. The content and trailing
 * parts add that half back, so text and edges line up on the theme's container padding. At font
 * scales of 2 or more, the leading element moves above the text instead of sitting beside it.
 */
package com.fenletra.lumen.listitem

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * Lays out one message row as a single merged accessibility node. Its custom action mirrors the
 * visible action button, and its dismiss action exists only when onDismiss is non-null. When
 * dismissActionContentDescription is null, the semantics fall back to the default dismiss string
 * resource, but the trailing close button receives the value unchanged. Passing actionLabel
 * without onAction still shows the button; clicking it or triggering its accessibility action then
 * does nothing.
 */
@Composable
public fun BaseMessageListItem(
    style: MessageStyle,
    text: String?,
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = null,
    body: String? = null,
    caption: String? = null,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    dismissActionContentDescription: String? = stringResource(id = R.string.dismiss_button_accessibility),
) {
    // Modifier order matters here. Background and width come before padding, so the style color
    // fills the padded area. The semantics also sit outside the padding, so the merged node covers
    // the whole row.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
        modifier = modifier
            .background(style.background)
            .fillMaxWidth()
            .messageSemantics(
                onDismiss,
                dismissActionContentDescription ?: stringResource(id = R.string.dismiss_button_accessibility),
                actionLabel,
                onAction,
            )
            .padding(
                start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                top = messageTopPadding,
                end = messageEndPadding,
                bottom = LumenTheme.dimensions.paddingContainerLargeVertical,
            ),
    ) {
        // Reads the density font scale during composition, so a change in system font size
        // recomposes into the other layout. A scale of exactly 2.0 already takes the stacked
        // branch.
        if (LocalDensity.current.fontScale >= 2f) {
            // At large font scales the leading content is stacked above the text
            Column(modifier = Modifier.weight(1f)) {
                // Leading content keeps its minimum tappable height here, so it occupies its own
                // block above the text.
                MessageLeading(style = style)
                // The stacked layout adds no top offset, because the text no longer has to line up
                // with a leading icon beside it.
                MessageContent(
                    modifier = Modifier,
                    text = text,
                    icon = icon,
                    body = body,
                    caption = caption,
                    actionLabel = actionLabel,
                    onAction = onAction,
                )
            }
        } else {
            MessageLeading(style = style)
            // The extra top padding equals (sizingTappableMinimum - sizingIconRegular) / 2 and
            // restores the full paddingContainerLargeVertical for the text. With a 48dp tappable
            // size, a 24dp icon and 16dp vertical padding, the row padding is 16 - 12 = 4dp and
            // this adds 12dp. The text then starts 16dp down, level with the icon centered in its
            // 48dp box at 4 + 12 = 16dp.
            MessageContent(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = LumenTheme.dimensions.paddingContainerLargeVertical - messageTopPadding),
                text = text,
                icon = icon,
                body = body,
                caption = caption,
                actionLabel = actionLabel,
                onAction = onAction,
            )
        }

        // Placed after the branch, so it is the last child of the Row in both layouts.
        MessageTrailing(
            onDismiss,
            dismissActionContentDescription,
        )
    }
}

/**
 * Banner variant. It passes a null composable icon, so its leading visual comes from the style
 * alone, and it adds nothing to the caller's modifier.
 */
@Composable
public fun MessageBanner(
    style: BannerMessage,
    text: String?,
    modifier: Modifier = Modifier,
    icon: (String)? = null,
    actionLabel: (String)? = null,
    contentDescription: (String)? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    dismissActionContentDescription: String? = stringResource(id = R.string.dismiss_button_accessibility),
) {
    BaseMessageListItem(
        modifier = modifier,
        style = style,
        text = text,
        icon = null,
        body = icon,
        caption = actionLabel,
        actionLabel = contentDescription,
        onAction = onAction,
        onDismiss = onDismiss,
        dismissActionContentDescription = dismissActionContentDescription,
    )
}

/**
 * Contextual variant. It forwards its arguments the same way as MessageBanner but clips the row to
 * the theme's small border radius.
 */
@Composable
public fun MessageContextual(
    style: ContextualMessage,
    text: String?,
    modifier: Modifier = Modifier,
    icon: String? = null,
    actionLabel: String? = null,
    contentDescription: String? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    dismissActionContentDescription: String? = stringResource(id = R.string.dismiss_button_accessibility),
) {
    // The clip is appended to the caller's modifier before BaseMessageListItem adds the
    // background, so the style color is drawn inside the rounded shape. Padding the caller places
    // earlier lies outside the clip.
    BaseMessageListItem(
        modifier = modifier
            .clip(
                RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
            ),
        style = style,
        text = text,
        icon = null,
        body = icon,
        caption = actionLabel,
        actionLabel = contentDescription,
        onAction = onAction,
        onDismiss = onDismiss,
        dismissActionContentDescription = dismissActionContentDescription,
    )
}

@Suppress("FunctionName")
@Composable
private fun MessageContent(
    modifier: Modifier,
    text: String?,
    icon: (@Composable () -> Unit)?,
    body: String?,
    caption: String?,
    actionLabel: String?,
    onAction: (() -> Unit)?,
) {
    // Marked as a traversal group, so accessibility ordering keeps this column's children together
    // as a unit.
    Column(
        modifier = modifier.semantics {
            isTraversalGroup = true
        },
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingTextMedium),
    ) {
        // Each part is optional, and a null part emits nothing. spacedBy only inserts gaps between
        // children that are actually emitted, so missing parts leave no blank space.
        text?.let {
            // Marked as a heading, so accessibility services can navigate between messages by
            // heading.
            Text(
                text = it,
                modifier = Modifier.semantics { heading() },
                color = LumenTheme.colors.onSurfaceDefault,
                style = bodyBoldStyle,
            )
        }
        // The composable icon slot sits between the title and the body text. Only direct callers
        // of BaseMessageListItem can fill it, because both wrappers pass null.
        icon?.invoke()
        body?.let {
            Text(
                text = it,
                color = LumenTheme.colors.onSurfaceDefault,
                style = bodyStyle,
            )
        }
        caption?.let {
            Text(
                text = it,
                color = LumenTheme.colors.onSurfaceDefault,
                style = captionStyle,
            )
        }
        // The button appears whenever a label exists. A null onAction leaves it clickable, but the
        // click does nothing.
        actionLabel?.let { label ->
            ButtonTertiary(
                text = label,
                onClick = { onAction?.invoke() },
            )
        }
    }
}

/**
 * Wraps the style's own Leading content with a minimum size. Height is at least
 * sizingTappableMinimum for every style, but width only for BannerMessage styles, so other styles
 * may be narrower than the tappable size.
 */
@Composable
private fun MessageLeading(
    style: MessageStyle,
    modifier: Modifier = Modifier,
) {
    style.Leading(
        modifier = modifier
            .sizeIn(
                minWidth = when (style) {
                    is BannerMessage -> LumenTheme.dimensions.sizingTappableMinimum
                    else -> 0.dp
                },
                minHeight = LumenTheme.dimensions.sizingTappableMinimum,
            ),
    )
}

@Composable
private fun MessageTrailing(onDismiss: (() -> Unit)?, dismissContentDescription: String?) {
    // A close button or a spacer always fills this slot, so the gap at the row's end is controlled
    // in both cases.
    if (onDismiss != null) {
        CloseButton(onClick = onDismiss, dismissActionContentDescription = dismissContentDescription)
    } else {
        // messageEndPadding already removed (sizingTappableMinimum - sizingIconRegular) / 2, so
        // the spacer adds it back. With 48dp, 24dp and 16dp padding, the row has 4dp end padding
        // plus 12dp here, giving the full 16dp when no close button is shown.
        Spacer(
            Modifier.width(
                LumenTheme.dimensions.paddingContainerLargeHorizontal - messageEndPadding,
            ),
        )
    }
}

/**
 * Icon button tinted with the surface's default content color; it calls the dismiss callback
 * directly on click.
 */
@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    dismissActionContentDescription: String?,
) {
    // Drop the minimum interactive size so the button lines up with the message content
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        IconButton(
            onClick = onClick,
            modifier = modifier,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = LumenTheme.colors.onSurfaceDefault,
            ),
        ) {
            // Uses the size24 drawable of LumenIcon.Close. Its drawn size comes from
            // sizeScaledWithFont with the body text font size.
            Icon(
                painter = painterResource(LumenIcon.Close.size24),
                contentDescription = dismissActionContentDescription,
                modifier = Modifier.sizeScaledWithFont(fontSize = bodyStyle.fontSize),
            )
        }
    }
}

/**
 * Preview of a banner in a Scaffold bottom bar, with every optional text, action and dismiss
 * argument filled in.
 */
@Previews
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun PreviewBannerMessage() {
    FenletraTheme {
        Column {
            Scaffold(
                bottomBar = {
                    MessageBanner(
                        BannerMessage.Info(),
                        text = "This is an info message",
                        onAction = {},
                        actionLabel = "Action",
                        icon = "This is the body text of the message",
                        contentDescription = "This is the caption text of the message",
                        onDismiss = {},
                    )
                },
            ) {
                // The Scaffold content padding is ignored, which is why the lint suppression is
                // there. The empty Surface fills the body area above the banner.
                Surface { }
            }
        }
    }
}

/**
 * Preview of a contextual success message rendered twice, once with a dismiss callback and once
 * without.
 */
@Previews
@Composable
internal fun PreviewContextualMessage() {
    FenletraTheme {
        Column {
            val messageForPreview: @Composable (modifier: Modifier, onDismiss: (() -> Unit)?) -> Unit =
                { modifier, onDismiss ->
                    MessageContextual(
                        modifier = modifier,
                        style = ContextualMessage.Success,
                        text = "This is a message",
                        onAction = {},
                        actionLabel = "Action",
                        icon = "This is the body text of the message",
                        contentDescription = "This is the caption text of the message",
                        onDismiss = onDismiss,
                    )
                }
            messageForPreview(Modifier, {})
            // The padded second copy shows the rounded clip inset from the edges. Because
            // onDismiss is null here, its end shows the spacer instead of the close button.
            messageForPreview(Modifier.padding(LumenTheme.dimensions.paddingContainerLargeVertical), null)
        }
    }
}

/**
 * Preview of eight combinations, four contextual and four banner, adding the action, body, caption
 * and dismiss arguments in steps.
 */
@Previews
@Composable
internal fun PreviewMessageVariations() {
    FenletraTheme {
        Column {
            // The lambda takes a modifier, a dismiss callback and an action callback, so the same
            // eight messages can be emitted under different settings.
            val messageForPreview: @Composable (modifier: Modifier, onDismiss: (() -> Unit)?, onAction: () -> Unit) -> Unit =
                { modifier, onDismiss, onAction ->
                    MessageContextual(
                        style = ContextualMessage.Success,
                        modifier = modifier,
                        text = "This is a message",
                    )
                    MessageContextual(
                        style = ContextualMessage.Success,
                        modifier = modifier,
                        text = "This is a message",
                        actionLabel = "Action",
                        onAction = onAction,
                    )
                    MessageContextual(
                        style = ContextualMessage.Success,
                        modifier = modifier,
                        text = "This is a message",
                        actionLabel = "Action",
                        onAction = onAction,
                        icon = "This is the body text of the message",
                    )
                    MessageContextual(
                        style = ContextualMessage.Success,
                        modifier = modifier,
                        text = "This is a message",
                        actionLabel = "Action",
                        onAction = onAction,
                        contentDescription = "This is the caption text of the message",
                        onDismiss = onDismiss,
                    )
                    MessageBanner(
                        style = BannerMessage.Info(),
                        modifier = modifier,
                        text = "This is a message",
                    )
                    MessageBanner(
                        style = BannerMessage.Info(),
                        modifier = modifier,
                        text = "This is a message",
                        actionLabel = "Action",
                        onAction = onAction,
                    )
                    MessageBanner(
                        style = BannerMessage.Info(),
                        modifier = modifier,
                        text = "This is a message",
                        actionLabel = "Action",
                        icon = "This is the body text of the message",
                        onAction = onAction,
                    )
                    MessageBanner(
                        style = BannerMessage.Info(),
                        modifier = modifier,
                        text = "This is a message",
                        actionLabel = "Action",
                        contentDescription = "This is the caption text of the message",
                        onAction = onAction,
                        onDismiss = onDismiss,
                    )
                }
            messageForPreview(Modifier, {}, {})
            // The second pass is padded and has no dismiss callback. The two messages that set
            // onDismiss therefore show a spacer instead of a close button.
            messageForPreview(Modifier.padding(LumenTheme.dimensions.paddingContainerLargeVertical), null, {})
        }
    }
}

/**
 * Padding from the end edge of the message to the start of the trailing content.
 * Makes use of the fact that the trailing content is centered in a [LumenTheme.dimensions.sizingTappableMinimum]
 * sized container and therefore the space from the end edge of the message to the start of the
 * trailing content is what is left over per side when subtracting [LumenTheme.dimensions.sizingIconRegular]
 * from [LumenTheme.dimensions.sizingTappableMinimum]
 */
private val messageEndPadding: Dp
    /**
     * A composable getter, so it can only be read during composition and reflects the current
     * LumenTheme dimensions on every read.
     */
    @Composable get() = LumenTheme.dimensions.paddingContainerLargeHorizontal -
        (LumenTheme.dimensions.sizingTappableMinimum - LumenTheme.dimensions.sizingIconRegular) / 2

/**
 * Applies the same subtraction as messageEndPadding to the vertical padding. The leading element
 * is at least sizingTappableMinimum tall, so a regular-sized icon centered in it lands exactly
 * paddingContainerLargeVertical from the top.
 */
private val messageTopPadding: Dp
    @Composable get() = LumenTheme.dimensions.paddingContainerLargeVertical -
        (LumenTheme.dimensions.sizingTappableMinimum - LumenTheme.dimensions.sizingIconRegular) / 2

/**
 * Builds the row-level semantics. mergeDescendants folds the children into one node, and the
 * action button is also exposed as a custom accessibility action labelled with its text.
 */
private fun Modifier.messageSemantics(
    dismissAction: (() -> Unit)?,
    dismissContentDescription: String,
    buttonText: String?,
    buttonAction: (() -> Unit)?,
): Modifier {
    return semantics(mergeDescendants = true) {
        // listOfNotNull yields an empty list when there is no button text, so no custom action is
        // registered.
        customActions = listOfNotNull(
            buttonText?.let {
                CustomAccessibilityAction(it) {
                    buttonAction?.invoke()
                    // Returns true, reporting the action as handled, even when buttonAction is
                    // null.
                    true
                }
            },
        )

        // With no callback, no dismiss action is registered, which matches the spacer
        // MessageTrailing shows in that case.
        if (dismissAction != null) {
            dismiss(label = dismissContentDescription) {
                dismissAction()
                true
            }
        }
    }
}
