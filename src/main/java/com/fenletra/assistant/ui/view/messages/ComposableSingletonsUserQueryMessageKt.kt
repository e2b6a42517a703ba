/*
 * Holds one composable sample that renders a UserQueryMessage for the text Hello, with a no-op
 * action handler and a plain Modifier.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsUserQueryMessageKt {
    internal val sampleContent: @Composable () -> Unit = {
        val userQueryMessage = UserQueryMessage("Hello")

        userQueryMessage.GetView(onAction = {}, modifier = Modifier)
    }
}
