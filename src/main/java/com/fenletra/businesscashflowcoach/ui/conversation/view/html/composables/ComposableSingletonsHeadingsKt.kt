/*
 * Holds two parameterless composable lambdas in a singleton object: one calls PreviewContent, and
 * the other passes a fixed HTML sample of h1 to h3 headings, with class and align variants, to
 * CustomHtmlContentView.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables

import androidx.compose.runtime.Composable
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.CustomHtmlContentView

object ComposableSingletonsHeadingsKt {

    internal val lambda_1: @Composable () -> Unit = {
        PreviewContent()
    }

    /**
     * The raw string is not trimmed, so its leading indentation and line breaks reach
     * CustomHtmlContentView exactly as written.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CustomHtmlContentView(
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
