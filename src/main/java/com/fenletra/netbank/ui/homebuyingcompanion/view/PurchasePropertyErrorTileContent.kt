/*
 * Holds a message and renders it with the ErrorLoadingTheTile composable.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.ErrorLoadingTheTile

class PurchasePropertyErrorTileContent(private val message: String) {
    @Composable
    fun Content() {
        ErrorLoadingTheTile(message)
    }
}
