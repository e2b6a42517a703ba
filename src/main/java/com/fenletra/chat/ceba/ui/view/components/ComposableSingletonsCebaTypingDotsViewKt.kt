/*
 * Keeps one composable lambda in a singleton object; each time it runs, it draws
 * CebaTypingDotsView with a new, unremembered FocusRequester.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

@Suppress("SpellCheckingInspection")
object `ComposableSingletons$CebaTypingDotsViewKt` {
    internal val lambda_1: @Composable () -> Unit = {
        CebaTypingDotsView(FocusRequester())
    }
}
