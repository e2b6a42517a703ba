/*
 * Holds one composable lambda in a singleton object, which calls PreviewContent with no arguments.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsListsKt {

    internal val lambda_1: @Composable () -> Unit = {
        PreviewContent()
    }
}
