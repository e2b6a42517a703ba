/*
 * Renders a wrapping row of text buttons built from a list of ButtonContent, spaced by a theme
 * dimension. Each item becomes a private clickable text with a ripple and its own accessibility
 * semantics. A tap on any button sends that item's action, link and analytics content to the
 * single callback the caller supplies.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.AnalyticsContent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.ButtonContent

@Composable
fun DynamicButtonsRow(
    buttons: List<ButtonContent>,
    onClick: (String, String?, AnalyticsContent?) -> Unit
) {

    FlowRow(horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1_5x)) {

        // Buttons wrap onto new lines when the row is full. The test tag is built from the button
        // text, so two buttons with the same text get the same tag.
        buttons.forEach {
            // The lambda captures the current item, so the shared callback receives that item's
            // action, link and analytics content.
            ButtonActionText(
                modifier = Modifier.testTag("button_${it.text}"),
                text = it.text,
                contentDesc = it.contentDesc,
                clickActionLabel = it.clickActionLabel,
                onClick = { onClick(it.action, it.link, it.analyticsContent) }
            )
        }
    }
}

@Composable
private fun ButtonActionText(
    text: String,
    modifier: Modifier = Modifier,
    contentDesc: String? = null,
    clickActionLabel: String? = null,
    color: Color = HoneycombTheme.colors.textAction,
    backgroundColor: Color = HoneycombTheme.colors.backgroundPressed,
    onClick: () -> Unit = {},
) {
    // Remembered so the same interaction source survives recomposition and the bounded ripple
    // keeps tracking presses on this text.
    val interactionSource = remember { MutableInteractionSource() }
    Text14Left(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    color = backgroundColor
                ),
                onClick = onClick
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the text's own semantics, so accessibility services
                // read only this description, which falls back to the visible text when
                // contentDesc is null.
                contentDescription = contentDesc ?: text
                // The semantic click action runs the same handler as a tap and returns true to
                // report that it was handled.
                onClick(label = clickActionLabel) {
                    onClick()
                    true
                }
                role = Role.Button
            }.padding(
                top = HoneycombTheme.dimensions.spacing1_5x,
                end = HoneycombTheme.dimensions.spacing1x,
                bottom = HoneycombTheme.dimensions.spacing1_5x
            ),
        value = text,
        textColor = color
    )
}

@Previews
@Composable
private fun DynamicButtonsRowPreview() {
    FenletraTheme(false) {

    }
}
