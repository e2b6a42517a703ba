/*
 * Holds one composable sample that draws ImageLoadFailureView with no arguments.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable

internal object ComposableSingletonsImageContentViewProviderKt {
    internal val sampleContent: @Composable () -> Unit = {
        ImageLoadFailureView()
    }
}
