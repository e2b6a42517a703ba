/*
 * Defines the closed set of profile-screen events as a sealed interface extending BaseUiEvent, so
 * a `when` over ProfileUiEvent can be checked for exhaustiveness; events without data are data
 * objects, and events that carry a value are data classes.
 */
package com.fenletra.profile.ui.profile.viewmodel

import android.net.Uri

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface ProfileUiEvent : BaseUiEvent {
    data object ShowAppVersionAction : ProfileUiEvent
    data object ProfileImagePromptDismiss : ProfileUiEvent
    data object ProfileImagePromptAction : ProfileUiEvent
    data object ProfileImageOptionsDismiss : ProfileUiEvent
    data object ProfileImageAction : ProfileUiEvent
    data object TakeNewPhotoAction : ProfileUiEvent
    data object ChooseExistingPhotoAction : ProfileUiEvent
    /**
     * The uri is nullable, so any handler of this event must cope with one that carries no image
     * location.
     */
    data class SaveProfileImage(val uri: Uri?) : ProfileUiEvent
    data object RemoveProfileImageAction : ProfileUiEvent
    data object ProfileSwitchAction : ProfileUiEvent
    data object LogOffAction : ProfileUiEvent
    data object LogOffCancelAction : ProfileUiEvent
    data object LogOffConfirmAction : ProfileUiEvent

    data object ResetProfileImageUpdatedStatus : ProfileUiEvent
    data class ShowProfileAction(val actionTitle: String) : ProfileUiEvent
    data object ResetClientNumberCopy : ProfileUiEvent
    data class ClientNumberCopyAction(val clientNumber: String) : ProfileUiEvent
}
