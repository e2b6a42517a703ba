/*
 * Suspending block that opens the modal bottom sheet. It ignores its scope argument and suspends
 * the caller while sheetState.show() runs.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

private class ShowSheetBlock1(
    private val sheetState: ModalBottomSheetState,
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
