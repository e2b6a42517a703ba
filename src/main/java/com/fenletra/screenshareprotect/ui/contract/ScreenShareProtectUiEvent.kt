/*
 * Events carry the toggle's new value, or a request to show or hide the dialog whose isAffermative
 * flag defaults to false when not given.
 */
package com.fenletra.screenshareprotect.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * UI events of the screen share protect screen.
 */
sealed interface ScreenShareProtectUiEvent : BaseUiEvent {

    data class OnToggleValueChanged(
        val isEnabled: Boolean
    ) : ScreenShareProtectUiEvent

    data class ShowHideDialog(
        val shouldShow: Boolean,
        val isAffermative: Boolean = false
    ) : ScreenShareProtectUiEvent
}
