/*
 * Keeps two composable lambdas in a singleton: lambda_1 calls PreviewContent, and lambda_2 passes
 * a fixed HTML sample of paragraphs to CustomHtmlContentView.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables

import androidx.compose.runtime.Composable
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.CustomHtmlContentView

object ComposableSingletonsParagraphsKt {

    internal val lambda_1: @Composable () -> Unit = {
        PreviewContent()
    }

    /**
     * The sample covers class (secondary, emphasis), align (center, right) and size (medium,
     * small) attributes, plus inline sup, b and br tags, and the first paragraph is long enough to
     * wrap across lines.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CustomHtmlContentView(
            """
                    <p>Paragraph 1, with <sup>sup</sup> tag, and a lot of text to see how it breaks into multiple lines.</p>
                    <p class="secondary">Secondary text style</p>
                    <p class="emphasis">Emphasis text style</p>
                    <p>Left</p>
                    <p>Text with some <b>bold</b> text</p>
                    <p>Text with some <br>new lines</p>
                    <p align="center">Centered</p>
                    <p align="right">Right</p>
                    <p size="medium">Paragraph 2 with medium text, and <sup>sup</sup> tag</p>
                    <p size="small">Paragraph 3 with small text, and <sup>sup</sup> tag</p>
                """
        )
    }
}
