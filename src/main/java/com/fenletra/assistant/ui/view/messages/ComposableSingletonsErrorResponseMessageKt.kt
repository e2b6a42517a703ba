/*
 * Holds one composable sample that draws ErrorResponseMessage with a no-op action handler and a
 * plain Modifier.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsErrorResponseMessageKt {
    /**
     * ErrorResponseMessage is used as a value without a constructor call, so one shared instance
     * is rendered.
     */
    internal val sampleContent: @Composable () -> Unit = {
        val errorResponseMessage = ErrorResponseMessage

        errorResponseMessage.GetView(
            onAction = {},
            modifier = Modifier
        )
    }
}
