/*
 * Holds one composable sample that draws ProcessingMessageView with no arguments.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProcessingMessageKt {
    internal val sampleContent: @Composable () -> Unit = {
        ProcessingMessageView()
    }
}
