/*
 * Holds two stored composable lambdas: one stacks a weighted box, a divider and the input view,
 * and the other wraps that stack in a Surface.
 */
package com.fenletra.assistant.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider

object `ComposableSingletons$GenAiInputViewKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Column(Modifier) {
            // Fills the space above the divider and the input
            Box(Modifier.weight(1.0f))
            Divider()
            GenAiInputView(Modifier, false, 1000) {}
        }
    }

    /**
     * Refers to lambda_1, so lambda_1 must stay declared above this property to be initialised
     * when this property is.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
