/*
 * Runs a delete-profile screen: on creation it loads the current profile and the screen content,
 * then answers UI events by tracking analytics and moving the view state between Loading,
 * ContentState (with an overlay), Confirmation and Dismiss. initialise runs from init. It stores
 * the profile and builds a ContentState only when the current profile state is a Profile;
 * otherwise it dismisses. handleDeleteProfile needs a ContentState and a stored currentProfile. It
 * shows a progress overlay, calls the delete model, and then moves to Confirmation on success or
 * shows an error overlay. Exceptions in either coroutine are logged and handled by that
 * coroutine's exception handler.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.model.DeleteProfileResult
import com.fenletra.profileswitching.business.domain.DeleteProfileContentResult
import com.fenletra.profileswitching.business.model.DeleteProfileModel
import com.fenletra.profileswitching.ui.analytics.DeleteProfileAnalytics
import com.fenletra.profileswitching.ui.api.AppProfilesUtils
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileEvent
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileEvent.OnCancelClicked
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileEvent.OnDeleteClicked
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileEvent.OnDismissClicked
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileEvent.OnErrorDismissClicked
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileEvent.OnOkClicked
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileEvent.OnSuccessDismissClicked
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileState
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileState.Confirmation
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileState.ContentState
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileState.Dismiss
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileState.Loading
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.OverlayContent.ErrorDialog
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.OverlayContent.None
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.OverlayContent.ProgressDialog
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.ViewContent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class DeleteProfileViewModel @Inject constructor(
    private val analytics: DeleteProfileAnalytics,
    private val appProfilesModel: AppProfilesModel,
    private val deleteProfileModel: DeleteProfileModel,
    private val appProfilesUtils: AppProfilesUtils
) : BaseStateViewModel<DeleteProfileState, DeleteProfileEvent>(Loading) {

    /**
     * Assigned only in showDeleteConfirmationScreen, just before the first ContentState is built,
     * so the ContentState check in handleDeleteProfile keeps it from being read while
     * uninitialised.
     */
    private lateinit var currentProfile: Profile

    init {
        initialise()
    }

    /**
     * Cancel, dismiss, OK and success-dismiss each track their own analytics event and then all
     * end the screen with Dismiss.
     */
    override fun onUiEvent(uiEvent: DeleteProfileEvent) {
        when (uiEvent) {
            is OnDeleteClicked -> {
                analytics.trackDeleteProfileButtonClicked()
                handleDeleteProfile()
            }

            is OnCancelClicked -> {
                analytics.trackCancelButtonClicked()
                updateViewState { Dismiss }
            }

            is OnDismissClicked -> {
                analytics.trackDismissButtonClicked()
                updateViewState { Dismiss }
            }

            is OnOkClicked -> {
                analytics.trackOkButtonClicked()
                updateViewState { Dismiss }
            }

            is OnSuccessDismissClicked -> {
                analytics.trackSuccessPageDismissButtonClicked()
                updateViewState { Dismiss }
            }

            is OnErrorDismissClicked -> {
                // Clears only the overlay and keeps the loaded content, so the user can retry.
                // Outside ContentState the state is left unchanged, and no analytics event is
                // sent.
                updateViewState {
                    when (it) {
                        is ContentState -> it.copy(overlayContent = None)
                        else -> it
                    }
                }
            }
        }
    }

    private fun handleDeleteProfile() {
        // The state is read once here. The exception handler and the success branch below build on
        // this snapshot rather than on whatever the state is when the coroutine finishes.
        viewState.value.let { state ->
            when (state) {
                is ContentState -> {
                    // The progress overlay is set before the coroutine starts, so it shows right
                    // away while the delete call suspends.
                    updateViewState { state.copy(overlayContent = ProgressDialog) }

                    viewModelScope.launch(
                        CoroutineExceptionHandler { _, t ->
                            Timber.e(t, "Could not delete profile")

                            // This restores the snapshot taken at click time with an error
                            // overlay. Any state change made since the click, including a Dismiss,
                            // is overwritten.
                            updateViewState { state.copy(overlayContent = ErrorDialog) }
                        }
                    ) {
                        // For a non-success result the current state is read again, and the error
                        // overlay is set only if it is still a ContentState. For example, if the
                        // user dismissed in the meantime, Dismiss is kept.
                        deleteProfileModel.deleteProfile(currentProfile).also {
                            when (it) {
                                is DeleteProfileResult.Success -> {
                                    analytics.trackDeleteProfileSuccessPageLoad()

                                    updateViewState {
                                        // The confirmation page reuses the content that was on
                                        // screen when delete was clicked.
                                        Confirmation(state.content)
                                    }
                                }

                                else -> {
                                    (viewState.value as? ContentState)?.let { contentState ->
                                        updateViewState { contentState.copy(overlayContent = ErrorDialog) }
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Delete can only proceed from a loaded screen. Clicking it while in Loading,
                    // Confirmation or Dismiss logs an error and closes the screen.
                    Timber.e("Illegal state after user clicks delete profile")
                    updateViewState { Dismiss }
                }
            }
        }
    }

    private fun initialise() {
        // Any exception while reading the profile state or loading the content closes the screen
        // instead of leaving it in Loading.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t ->
                Timber.e(t, "Could not load delete profile screen")
                updateViewState { Dismiss }
            }
        ) {
            // Only a Profile result opens the confirmation screen. Any other profile state is
            // logged and dismissed.
            appProfilesModel.getCurrentProfileState().also {
                when (it) {
                    is Profile -> showDeleteConfirmationScreen(it)
                    else -> {
                        Timber.e("Invalid profile state for delete profile screen")
                        updateViewState { Dismiss }
                    }
                }
            }
        }
    }

    private suspend fun showDeleteConfirmationScreen(
        currentProfileState: Profile
    ) {
        // The page load is tracked before the content fetch, so it is recorded even if that fetch
        // throws.
        analytics.trackDeleteProfilePageLoad()

        currentProfile = currentProfileState

        // Both outcomes show the profile's name, type and display type name, and both start with
        // no overlay. Only Success adds the fetched content; Error falls back to FallbackContent,
        // so the screen still works without it.
        val contentState = deleteProfileModel.getDeleteProfileContent().let { result ->
            when (result) {
                is DeleteProfileContentResult.Success -> {
                    ContentState(
                        ViewContent.Content(
                            result.content,
                            currentProfile.name,
                            currentProfile.type,
                            appProfilesUtils.getProfileTypeName(currentProfile.type)
                        ),
                        None
                    )
                }
                is DeleteProfileContentResult.Error -> {
                    ContentState(
                        ViewContent.FallbackContent(
                            currentProfile.name,
                            currentProfile.type,
                            appProfilesUtils.getProfileTypeName(currentProfile.type)
                        ),
                        None
                    )
                }
            }
        }

        // This replaces the Loading state set in the constructor. It is the first point at which
        // delete events can act.
        updateViewState { contentState }
    }
}
