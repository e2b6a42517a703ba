/*
 * Keeps one composable lambda that shows ClearConversationDialog with an onEvent handler that
 * ignores every event.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.runtime.Composable

@Suppress("SpellCheckingInspection")
object `ComposableSingletons$ClearConversationDialogKt` {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit = {
        ClearConversationDialog(
            onEvent = {},
        )
    }
}
