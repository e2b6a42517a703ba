/*
 * Declares the states, content variants, overlays and user events for a delete-profile screen
 * built on ViewState and BaseUiEvent. The screen moves between loading, a confirmation view, a
 * content view paired with an overlay, and dismissal. Overlays put a progress or error dialog over
 * the same content. Content either carries a DeleteProfileContent or, as FallbackContent, only the
 * name and type fields.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.business.domain.DeleteProfileContent

object DeleteProfileContract {

    sealed interface DeleteProfileState : ViewState {
        object Loading : DeleteProfileState
        object Dismiss : DeleteProfileState
        data class Confirmation(val content: ViewContent) : DeleteProfileState
        /**
         * Content and overlay are held separately, so a dialog can appear without replacing the
         * view beneath it.
         */
        data class ContentState(val content: ViewContent, val overlayContent: OverlayContent) : DeleteProfileState
    }

    sealed interface ViewContent {
        data class Content(
            val content: DeleteProfileContent,
            val profileName: String,
            val profileType: ProfileType,
            val profileTypeName: String
        ) : ViewContent

        data class FallbackContent(
            val profileName: String,
            val profileType: ProfileType,
            val profileTypeName: String
        ) : ViewContent
    }

    sealed interface OverlayContent {
        object None : OverlayContent
        object ProgressDialog : OverlayContent
        object ErrorDialog : OverlayContent
    }

    /**
     * Every event is a payload-free object, so handlers match on the type alone.
     */
    sealed interface DeleteProfileEvent : BaseUiEvent {
        object OnDeleteClicked : DeleteProfileEvent
        object OnOkClicked : DeleteProfileEvent
        object OnCancelClicked : DeleteProfileEvent
        object OnDismissClicked : DeleteProfileEvent
        object OnErrorDismissClicked : DeleteProfileEvent
        object OnSuccessDismissClicked : DeleteProfileEvent
    }
}
