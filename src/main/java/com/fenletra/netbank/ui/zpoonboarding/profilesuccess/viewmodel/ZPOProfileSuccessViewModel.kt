/*
 * Shows the profile-complete onboarding screen. On creation, it fetches content for one fixed page
 * key and reads a client id from saved navigation state. It publishes both as view state, then
 * logs a page view. After that, taps on the next button are logged by their tag.
 */
package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.analytics.ProfileSuccessAnalytics
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.model.ProfileSuccessContract.ProfileSuccessUiEvent
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.model.ProfileSuccessContract.ProfileSuccessViewState

import javax.inject.Inject
import kotlinx.coroutines.launch

class ZPOProfileSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: ProfileSuccessAnalytics,
) : BaseStateViewModel<ProfileSuccessViewState, ProfileSuccessUiEvent>(
    initialState = ProfileSuccessViewState(),
) {

    companion object {
        const val CLIENT_ID_MIN_LENGTH_FORMAT = 4
        const val PROFILE_SUCCESS_PAGE = "profile-setup-complete"
    }

    init {
        viewModelScope.launch {
            val pageContent = zpoModel.getPageContentFor(PROFILE_SUCCESS_PAGE)

            // If "ClientIdKey" is absent, the id becomes an empty string, which formatClientId
            // returns unchanged.
            val clientId = savedStateHandle.get<String>("ClientIdKey").orEmpty()

            // Builds a fresh state rather than copying the current one, so any other fields fall
            // back to their defaults.
            updateViewState {
                ProfileSuccessViewState(
                    content = pageContent,
                    clientId = formatClientId(clientId),
                )
            }

            // Runs only after the state update in the same coroutine, so if fetching content
            // throws, neither the state nor the page view is recorded.
            analytics.trackPageShown(analyticsPage = pageContent.analyticsPage)
        }
    }

    override fun onUiEvent(uiEvent: ProfileSuccessUiEvent) {
        when (uiEvent) {
            is ProfileSuccessUiEvent.OnNextClicked -> analytics.trackInteractionWithTag(tag = uiEvent.analyticsTag)
        }
    }

    // Splits the client id after the first four characters, e.g. "12345678" -> "1234 5678"
    private fun formatClientId(clientId: String): String {
        // The comparison is strict: "1234" is returned as is, while "12345" becomes "1234 5".
        return if (clientId.length > CLIENT_ID_MIN_LENGTH_FORMAT) {
            clientId.substring(0, 4) + " " + clientId.substring(CLIENT_ID_MIN_LENGTH_FORMAT, clientId.length)
        } else {
            clientId
        }
    }
}
