/*
 * Holds two composable lambdas whose bodies are empty, so invoking either one emits no UI.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.runtime.Composable

@Suppress("SpellCheckingInspection")
object `ComposableSingletons$DateSelectorViewKt` {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit = {}

    @Suppress("ktlint")
    internal val lambda_2: @Composable () -> Unit = {}
}
