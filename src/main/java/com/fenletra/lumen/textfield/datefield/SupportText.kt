package com.fenletra.lumen.textfield.datefield

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Renders supporting text for the date field.
 *
 * @param modifier  The modifier to be applied to the support text.
 * @param text      The text content of the support text.
 */
@Composable
fun SupportText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Vertical padding uses the same container spacing as the top padding of ErrorText, so both
    // rows line up below the field.
    TextBody(
        modifier = modifier.padding(vertical = LumenTheme.dimensions.spacingContainerSmall),
        text = text,
        color = LumenTheme.colors.onSurfaceVariant,
    )
}
