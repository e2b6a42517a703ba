/*
 * Keeps one shared close-icon lambda so that callers reuse a single instance.
 */
package com.fenletra.chat.ceba.ui.view.components.accountselector

import androidx.compose.runtime.Composable

internal object AccountSelectorViewSingletons {
    @JvmField
    val closeIcon: @Composable () -> Unit = { AccountSelectorCloseIcon() }
}
