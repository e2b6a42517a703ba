/*
 * Keeps three composable lambdas in one object, so each is built once when the object is first
 * used and then shared by every caller. The first two call PreviewContent, and the third renders a
 * fixed heading sample through HtmlContentView.
 */
package com.fenletra.lumen.html.composables

import androidx.compose.runtime.Composable
import com.fenletra.lumen.html.HtmlContentView

/* Shared composable lambdas for the heading previews. */
object ComposableSingletonsHeadingsKt {

    internal val lambda_1: @Composable () -> Unit = {
        PreviewContent()
    }

    internal val lambda_2: @Composable () -> Unit = {
        com.fenletra.lumen.html.composables.PreviewContent()
    }

    /**
     * The sample covers h1 to h3, each with and without class="default", plus h3 with center and
     * right alignment. The raw string is not trimmed, so its indentation reaches HtmlContentView
     * unchanged.
     */
    internal val lambda_3: @Composable () -> Unit = {
        HtmlContentView(
            """
                <h1>HeadingOne</h1>
                <h1 class="default">HeadingOne default</h1>
                <h2>HeadingTwo</h1>
                <h2 class="default">HeadingTwo default</h1>
                <h3>HeadingThree</h1>
                <h3 class="default">HeadingThree default left</h1>
                <h3 align="center">HeadingThree center</h1>
                <h3 align="right">HeadingThree right</h1>
            """
        )
    }
}
