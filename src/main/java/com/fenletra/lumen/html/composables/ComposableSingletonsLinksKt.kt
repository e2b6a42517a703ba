/*
 * Keeps three composable lambdas for the link previews as single shared instances on this object.
 * The first two call PreviewContent. The third renders a fixed anchor sample through
 * HtmlContentView inside a layout.
 */
package com.fenletra.lumen.html.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.html.HtmlContentView

/* Shared composable lambdas for the link previews. */
object ComposableSingletonsLinksKt {

    internal val lambda_1: @Composable () -> Unit = {
        PreviewContent()
    }

    internal val lambda_2: @Composable () -> Unit = {
        com.fenletra.lumen.html.composables.PreviewContent()
    }

    /**
     * Unlike the heading and paragraph samples, this one puts HtmlContentView inside a Column that
     * fills the available width. The anchors cover an href, the default and emphasis classes, and
     * center and right alignment.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            HtmlContentView(
                """
                    <a href="link">Action button</a>
                    <a class="default">Action button default</a>
                    <a class="emphasis">Action button emphasis</a>
                    <a align="center">Action button center</a>
                    <a align="right"">Action button right</a>
                """
            )
        }
    }
}
