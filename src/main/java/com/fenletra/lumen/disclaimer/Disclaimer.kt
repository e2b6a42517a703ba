package com.fenletra.lumen.disclaimer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Disclaimer text under a screen's content. [inlineContent] fills the text's inline placeholders
 * (for example a launch icon after a link).
 */
@Composable
fun Disclaimer(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    Box(modifier = modifier) {
        Text(
            text = text,
            modifier = textModifier,
            color = LumenTheme.colors.onSurfaceVariant,
            inlineContent = inlineContent,
        )
    }
}
