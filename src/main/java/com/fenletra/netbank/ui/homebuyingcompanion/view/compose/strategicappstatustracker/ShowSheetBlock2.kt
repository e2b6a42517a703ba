/*
 * Opens the given modal bottom sheet when invoked from a coroutine. The CoroutineScope parameter
 * is unused, and the call suspends until show() returns.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

private class ShowSheetBlock2(
    private val sheetState: ModalBottomSheetState,
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
