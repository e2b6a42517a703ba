/*
 * Builds a bordered input row from optional leading icon, content and trailing icon slots.
 * InputField clips a box to the small corner radius and stacks two children in it:
 * InputFieldLayout, which arranges the slots in a padded row, and the outlined container, whose
 * border reflects enabled, isError and the interactions reported through the caller's
 * interactionSource.
 */
package com.fenletra.lumen.accountselector

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.fenletra.lumen.textfield.DefaultTextFieldColors
import com.fenletra.lumen.textfield.textFieldMinHeight
import com.fenletra.lumen.textfield.textPaddingHorizontal
import com.fenletra.lumen.textfield.textPaddingVertical
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun InputField(
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: MutableInteractionSource,
) {
    // propagateMinConstraints hands the caller's minimum size to both children, so the row and the
    // outline share the same lower bound.
    Box(
        modifier = modifier.clip(
            RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)
        ),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true
    ) {
        // This end padding adds trailing space beyond the row's own horizontal padding.
        InputFieldLayout(
            modifier = Modifier.padding(end = LumenTheme.dimensions.spacing050),
            leadingIcon = leadingIcon,
            content = content,
            trailingIcon = trailingIcon,
        )

        // Outline drawn on top of the content, sized to the surrounding box.
        OutlinedTextFieldDefaults.ContainerBox(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = DefaultTextFieldColors,
            shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
        )
    }
}

@Composable
private fun InputFieldLayout(
    leadingIcon: (@Composable () -> Unit)?,
    content: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Because defaultMinSize comes before padding, textFieldMinHeight includes the vertical
    // padding.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = textFieldMinHeight)
            .padding(
                horizontal = textPaddingHorizontal,
                vertical = textPaddingVertical
            ),
        horizontalArrangement = Arrangement.spacedBy(
            LumenTheme.dimensions.spacingInputHorizontal
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null slot emits nothing, so spacedBy adds no gap for it.
        leadingIcon?.invoke()

        // weight(1f) gives the content all width left after the icons are measured, which keeps
        // the trailing icon at the row's end.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            content?.invoke()
        }

        trailingIcon?.invoke()
    }
}
