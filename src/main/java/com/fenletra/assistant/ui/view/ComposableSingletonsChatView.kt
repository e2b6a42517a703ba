/*
 * Holds one stored composable lambda that places a single user input view in a column with an
 * empty callback.
 */
package com.fenletra.assistant.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$ChatViewKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Column(Modifier) {
            UserInputView(Modifier, false) {}
        }
    }
}
