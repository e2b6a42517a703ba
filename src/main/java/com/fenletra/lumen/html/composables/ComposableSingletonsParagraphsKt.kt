/*
 * Keeps three composable lambdas for the paragraph previews as single instances shared by every
 * caller. The first two call PreviewContent, and the third passes a fixed paragraph sample to
 * HtmlContentView.
 */
package com.fenletra.lumen.html.composables

import androidx.compose.runtime.Composable
import com.fenletra.lumen.html.HtmlContentView

/* Shared composable lambdas for the paragraph previews. */
object ComposableSingletonsParagraphsKt {

    internal val lambda_1: @Composable () -> Unit = {
        PreviewContent()
    }

    internal val lambda_2: @Composable () -> Unit = {
        com.fenletra.lumen.html.composables.PreviewContent()
    }

    /**
     * The sample covers the secondary and emphasis classes, sup, b and br inside text, left,
     * center and right alignment, and the medium and small size values. Its first line is long so
     * that the view has to wrap it.
     */
    internal val lambda_3: @Composable () -> Unit = {
        HtmlContentView(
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
