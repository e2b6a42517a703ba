/*
 * Draws a tappable field that opens a selection: a label, an input row holding caller content and
 * a chevron that follows `expanded`, then optional error and supporting text. The whole column is
 * one merged accessibility node acting as a button, so a tap anywhere calls `onClick`. One
 * interaction source is shared by the focus and click modifiers and passed to `InputField`.
 */
package com.fenletra.lumen.accountselector

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.pickerfield.ChevronDown
import com.fenletra.lumen.textfield.Label
import com.fenletra.lumen.textfield.SupportingText
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.BetaLumenApi

@BetaLumenApi
@Composable
fun Selector(
    label: String,
    onClickLabel: String,
    expanded: Boolean,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    errorText: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
) {
    // Remembered so the same source survives recomposition; focus and press events from the column
    // reach `InputField` through it.
    val interactionSource = remember { MutableInteractionSource() }
    // The clip comes before `clickable`, so the press indication is drawn inside the rounded
    // corners. When `enabled` is false the column can still take focus, but clicks are ignored.
    Column(
        modifier = modifier
            // Merge all the descendant elements into a single semantics node.
            .semantics(mergeDescendants = true) {}
            .fillMaxWidth()
            .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
            .focusable(interactionSource = interactionSource)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                role = Role.Button,
                onClickLabel = onClickLabel,
                onClick = onClick,
            ),
    ) {
        Label(
            label = label,
            modifier = Modifier.testTag("label"),
        )
        InputField(
            trailingIcon = { ChevronDown(expanded) },
            content = content,
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
        )
        // The error row appears only when both conditions hold. For example, `isError=true` with
        // `errorText=null` shows nothing here.
        AnimatedVisibility(isError && errorText != null) {
            // The null check gives a non-null value inside the lambda. The error row's semantics
            // are replaced by an error entry, so accessibility reports it as an error.
            errorText?.let {
                SupportingText(
                    supportingText = errorText,
                    isError = true,
                    enabled = enabled,
                    modifier = Modifier
                        .clearAndSetSemantics { error(errorText) }
                        .testTag("supporting_text"),
                )
            }
        }

        // This row does not depend on `isError`, so it can appear below the error row. Both rows
        // share the same test tag.
        supportingText?.let {
            SupportingText(
                supportingText = supportingText,
                isError = false,
                enabled = enabled,
                modifier = Modifier.testTag("supporting_text"),
            )
        }
    }
}
