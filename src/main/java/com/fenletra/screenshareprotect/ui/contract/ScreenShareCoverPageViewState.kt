/*
 * States for the safe cover page: Loading until content arrives, then ContentLoaded, whose data
 * may be null and must be handled.
 */
package com.fenletra.screenshareprotect.ui.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.screenshareprotect.business.data.ScreenShareSafeCoverPageContent

sealed interface ScreenShareCoverPageViewState : ViewState {
    data object Loading : ScreenShareCoverPageViewState

    data class ContentLoaded(
        val data: ScreenShareSafeCoverPageContent?
    ) : ScreenShareCoverPageViewState
}
