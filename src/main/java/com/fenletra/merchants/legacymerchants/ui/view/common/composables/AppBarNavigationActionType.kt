/*
 * Models the app bar's navigation slot as Back or Close, each holding its own callback.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables

import androidx.compose.runtime.Composable

sealed class AppBarNavigationActionType {

    @Composable
    fun Button() {
        // Each subclass maps to one icon button, and a new subclass needs its own branch here.
        when (this) {
            is Close -> NavigateCloseButton(onClose)
            is Back -> NavigateUpButton(navigateUp)
        }
    }

    data class Back(val navigateUp: () -> Unit): AppBarNavigationActionType()
    data class Close(val onClose: () -> Unit): AppBarNavigationActionType()
}
