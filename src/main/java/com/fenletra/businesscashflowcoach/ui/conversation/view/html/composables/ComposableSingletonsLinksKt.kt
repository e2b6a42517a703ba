/*
 * Keeps two composable lambdas in a singleton: lambda_1 calls PreviewContent, and lambda_2 wraps a
 * sample of anchor tags in a full-width Column and hands them to CustomHtmlContentView.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.CustomHtmlContentView

object ComposableSingletonsLinksKt {

    internal val lambda_1: @Composable () -> Unit = {
        PreviewContent()
    }

    /**
     * The Column spans the parent's full width, so CustomHtmlContentView is laid out in that width
     * rather than in the width of its own content.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The anchors vary by class (default, emphasis) and align (center, right), and only
            // the first carries an href.
            CustomHtmlContentView(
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
