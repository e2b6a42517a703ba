/*
 * Declares the settings screen's three states and its single event; only the success state carries
 * data, a SettingsModel.Content.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.ui.view.model.SettingsModel

class Settings {
    sealed class SettingsState : ViewState {
        /**
         * These are plain objects rather than data objects, so toString prints the class name with
         * a hash.
         */
        object LoadingState : SettingsState()

        data class SuccessState(
            val content: SettingsModel.Content
        ) : SettingsState()

        object ErrorState : SettingsState()
    }

    sealed class SettingsEvent : BaseUiEvent {
        data class TrackOpenLink(val tag: String?) : SettingsEvent()
    }
}
