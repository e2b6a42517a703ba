/*
 * Holds one composable sample that renders a BottomActionView for fixed rich and plain text and a
 * message id, with actions ignored.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal object ComposableSingletonsBottomActionViewKt {
    /**
     * The test tag lets Compose UI tests find this node.
     */
    internal val sampleContent: @Composable () -> Unit = {
        BottomActionView(DataContent("Rich", "Plain"), "messageId").GetView(
            onAction = {},
            modifier = Modifier.testTag("bottomActionView")
        )
    }
}
