/*
 * Renders one content-driven button by mapping its style to the matching design-system action
 * button. Every branch gets the same inputs: the model's text, a modifier chain built first from
 * the model's bottom padding and accessibility label, the model's content description, and a click
 * callback that hands the original model back to the caller. The caller supplies the model and an
 * optional click handler, and exactly one component is drawn for it.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.ButtonStyle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft

/**
 * When onClick is null, the components still receive a click lambda, but it does nothing because
 * the safe call skips the missing handler.
 */
@Composable
fun ContentDrivenButton(
    modifier: Modifier = Modifier,
    button: Button,
    onClick: ((Button) -> Unit)? = null
) {
    // Padding is added before the accessibility semantics. Each extension returns the receiver
    // unchanged when its model value is null, so a button with neither value gets the caller's
    // modifier as is.
    val buttonModifier = modifier
        .bottomPadding(button.bottomPadding)
        .buttonAccessibility(button)

    // This is null when the model has no accessibility block. It is passed straight to the
    // component, while the separate click label is set through the modifier above.
    val accessibilityText = button.accessibility?.contentDescription

    // The when is an expression, so every ButtonStyle value needs a branch here or the file does
    // not compile. Adding a style means adding its component call, and the Unit result of the
    // chosen component is what gets returned.
    return when (button.style) {
        // Each branch wraps the model itself in the click lambda, so one shared handler can tell
        // which button was tapped, for example by reading its text.
        ButtonStyle.ButtonActionEmphasisCenter -> ButtonActionEmphasisCenter(
            text = button.text,
            modifier = buttonModifier,
            contentDescription = accessibilityText,
            onClickAction = { onClick?.invoke(button) }
        )

        ButtonStyle.ButtonActionDefaultCenter -> ButtonActionDefaultCenter(
            text = button.text,
            modifier = buttonModifier,
            onClickAction = { onClick?.invoke(button) },
            contentDescription = accessibilityText,
        )

        ButtonStyle.ButtonActionSecondaryCenter -> ButtonActionSecondaryCenter(
            text = button.text,
            modifier = buttonModifier,
            contentDescription = accessibilityText,
            onClickAction = { onClick?.invoke(button) },
        )

        ButtonStyle.ButtonActionSubtleCenter -> ButtonActionSubtleCenter(
            text = button.text,
            contentDescription = accessibilityText,
            modifier = buttonModifier,
            onClickAction = { onClick?.invoke(button) },
        )

        ButtonStyle.ButtonActionSmallDefaultCenter -> ButtonActionSmallDefaultCenter(
            text = button.text,
            modifier = buttonModifier,
            onClickAction = { onClick?.invoke(button) },
            contentDescription = accessibilityText,
        )

        ButtonStyle.ButtonActionSmallEmphasisCenter -> ButtonActionSmallEmphasisCenter(
            text = button.text,
            contentDescription = accessibilityText,
            modifier = buttonModifier,
            onClickAction = { onClick?.invoke(button) },
        )

        ButtonStyle.ButtonActionSmallSubtleCenter -> ButtonActionSmallSubtleCenter(
            text = button.text,
            contentDescription = accessibilityText,
            modifier = buttonModifier,
            onClickAction = { onClick?.invoke(button) },
        )

        ButtonStyle.ButtonActionSmallSecondaryCenter -> ButtonActionSmallSecondaryCenter(
            text = button.text,
            contentDescription = accessibilityText,
            modifier = buttonModifier,
            onClickAction = { onClick?.invoke(button) },
        )

        ButtonStyle.ButtonActionSmallSubtleLeft -> ButtonActionSmallSubtleLeft(
            text = button.text,
            contentDescription = accessibilityText,
            modifier = buttonModifier,
            onClickAction = { onClick?.invoke(button) },
        )

        ButtonStyle.ButtonActionSubtleLeft -> ButtonActionSubtleLeft(
            text = button.text,
            contentDescription = accessibilityText,
            modifier = buttonModifier,
            onClickAction = { onClick?.invoke(button) },
        )
    }
}
