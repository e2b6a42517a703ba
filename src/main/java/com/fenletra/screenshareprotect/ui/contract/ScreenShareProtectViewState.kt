/*
 * States for the protection screen: Loading, then ContentLoaded with nullable content, a dialog
 * flag that defaults to hidden, and a StateFlow of remaining seconds that is observed separately.
 */
package com.fenletra.screenshareprotect.ui.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.screenshareprotect.business.data.ScreenShareProtectContent

import kotlinx.coroutines.flow.StateFlow

sealed interface ScreenShareProtectViewState : ViewState {
    data object Loading : ScreenShareProtectViewState

    data class ContentLoaded(
        val data: ScreenShareProtectContent?,
        val remainingSeconds: StateFlow<Int>,
        val showDialog: Boolean = false
    ) : ScreenShareProtectViewState
}
