package com.fenletra.lumen.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Primary heading content template using barbie theme
 */
@Previews
@Composable
private fun PrimaryHeadingContentTemplateBarbieTheme() {
    BarbieTheme { SamplePrimaryHeadingContentTemplate() }
}

/**
 * Primary heading content template using fenletra theme
 */
@Previews
@Composable
fun PrimaryHeadingContentTemplateFenletraTheme() {
    FenletraTheme { SamplePrimaryHeadingContentTemplate() }
}

/**
 * Generic template for body style page
 *
 * @param heading: heading text
 * @param content: A composable call for content
 * @param buttons: List of ButtonData classes
 * @param modifier: Modifier to be applied to the layout
 */

@Composable
fun PrimaryHeadingContentTemplate(
        heading: String,
        content: (@Composable ColumnScope.() -> Unit)?,
        buttons: ImmutableList<ButtonData>,
        modifier: Modifier = Modifier) {

    // The column fills the width and stacks from the top left. The caller's modifier is applied
    // before fillMaxWidth.
    Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        // Tests find the heading by the "heading" tag and the body by the "body" tag.
        TextHeadingPrimary(heading, modifier = Modifier.testTag("heading"))
        // With null content the spacer is skipped too. The first button then follows the heading
        // directly, with only its spacing400 gap.
        if (content != null) {
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            content()
        }
        ButtonGroup(buttons)
    }
}

/**
 * Generic template for body style page
 *
 * @param heading: heading text
 * @param body: content text
 * @param buttons: List of ButtonData classes
 * @param modifier: Modifier to be applied to the layout
 */
@Composable
fun PrimaryHeadingContentTemplate(
        heading: String,
        body: String,
        buttons: ImmutableList<ButtonData>,
        modifier: Modifier = Modifier) {
    // The body text is wrapped as the content lambda, so this overload always shows the spacer and
    // body between heading and buttons.
    PrimaryHeadingContentTemplate(heading, {
        TextBody(body, modifier = Modifier.testTag("body"))
    }, buttons, modifier)
}

/**
 * Button group private function
 *
 * @param buttons: List of ButtonData classes
 */
@Composable
private fun ButtonGroup(buttons: ImmutableList<ButtonData>) {
    // Buttons are laid out top to bottom in list order. An empty list leaves only the heading and
    // content.
    buttons.forEachIndexed { index, button ->
        // Space out button more if first item
        val spaceBelow = when (index) {
            // The first button sits further below the content than the buttons after it. With
            // three buttons the top gaps are spacing400, spacing200 and spacing200.
            0 -> LumenTheme.dimensions.spacing400
            else -> LumenTheme.dimensions.spacing200
        }
        // If behavioural tracking ID is given
        val trackerModifier = if (button.behaviourTrackingId != null) {
            // The smart cast to non-null works only if behaviourTrackingId is a stable val in
            // ButtonData. Buttons without an ID get a plain Modifier, so nothing is tracked for
            // them.
            Modifier.behaviouralTrackerButton(
                    elementId = button.behaviourTrackingId,
                    text = button.label
            )
        } else Modifier
        // Padding goes before the tracker modifier, so the tracked area is the button inside the
        // gap rather than the gap itself.
        val modifier = Modifier.padding(top = spaceBelow).then(trackerModifier)
        // The when covers every ButtonType, so adding a type to ButtonData needs a branch here.
        // Each type gets its own test tag.
        when (button.type) {
            ButtonData.ButtonType.Primary -> ButtonPrimary(
                    text = button.label,
                    modifier = modifier.testTag("button_primary"),
                    onClick = button.onClick
            )
            ButtonData.ButtonType.Secondary -> ButtonSecondary(
                    text = button.label,
                    modifier = modifier.testTag("button_secondary"),
                    onClick = button.onClick
            )
            ButtonData.ButtonType.Tertiary -> ButtonTertiary(
                    text = button.label,
                    modifier = modifier.testTag("button_tertiary"),
                    onClick = button.onClick
            )
        }
    }
}

/**
 * Sample Primary heading content template
 */
@Composable
fun SamplePrimaryHeadingContentTemplate() {
    val buttonData = buildList {
        add(ButtonData(
                label = "Primary Action",
                type = ButtonData.ButtonType.Primary,
                onClick = { }))
        add(ButtonData(
                label = "Secondary Action",
                type = ButtonData.ButtonType.Secondary,
                onClick = { }))
        add(ButtonData(
                label = "Tertiary Action",
                type = ButtonData.ButtonType.Tertiary,
                onClick = { }))
    }
    // The list is converted to an ImmutableList because the template only accepts that type.
    PrimaryHeadingContentTemplate(heading = "Primary Heading",
            body = "This is primary heading content template with a standard text body and three buttons.",
            buttons = buttonData.toImmutableList()
    )
}
