/*
 * Starts a coroutine in the given scope to run the suspending hide animation, so callers need not
 * suspend.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun hideBottomSheet(coroutineScope: CoroutineScope, bottomSheetState: ModalBottomSheetState) {
    coroutineScope.launch {
        bottomSheetState.hide()
    }
}
