/*
 * Drives the recover-profile welcome screen by fetching its page content from the origination
 * model and publishing it as view state. The screen sends events to record button taps or to retry
 * loading. Each load first sets loading and clears the error flag. Success stores the content and
 * tracks a page view. A thrown exception goes to a handler that flags the error and keeps any
 * earlier content.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.welcome.analytics.WelcomeRecoverProfilePageAnalytics
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeRecoverProfileContract.ZPOWelcomeRecoverProfileUiEvent
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeRecoverProfileContract.ZPOWelcomeRecoverProfileUiEvent.TrackActionButtonClick
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeRecoverProfileContract.ZPOWelcomeRecoverProfileViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "ZPOWelcomeRecoverProfileViewModel"

/**
 * Starts in the loading state, so the screen shows progress until the first fetch from init
 * finishes.
 */
class ZPOWelcomeRecoverProfileViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: WelcomeRecoverProfilePageAnalytics,
) : BaseStateViewModel<ZPOWelcomeRecoverProfileViewState, ZPOWelcomeRecoverProfileUiEvent>(
    initialState = ZPOWelcomeRecoverProfileViewState(isLoading = true),
) {
    /**
     * Handles exceptions thrown inside coroutines launched with it, which here means failed
     * content fetches in loadContent.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, e ->
        // Keep any already loaded content, only flag the error
        updateViewState { viewState -> viewState.copy(isLoading = false, isGenericError = true) }
        Timber.tag(TAG).e(e)
    }

    init {
        // Because this runs in init, the fetch happens once per view model instance without
        // waiting for a screen event.
        loadContent()
    }

    override fun onUiEvent(uiEvent: ZPOWelcomeRecoverProfileUiEvent) {
        when (uiEvent) {
            is TrackActionButtonClick -> {
                analytics.trackInteractionWithTag(uiEvent.analyticsTag)
            }
            // Lets the screen retry after an error. Each call launches a new fetch and does not
            // cancel one still running.
            ZPOWelcomeRecoverProfileUiEvent.LoadContent -> loadContent()
        }
    }

    private fun loadContent() {
        // A reload clears an earlier error, so a failed reload shows the error again.
        updateViewState { state -> state.copy(isLoading = true, isGenericError = false) }
        viewModelScope.launch(genericExceptionHandler) {
            val pageContent = zpoModel.getPageContentFor(PAGE_NAME)

            // Tracking happens only after the content arrives, so a failed fetch records no page
            // view.
            analytics.trackPageShown(pageContent.analyticsPage)
            updateViewState { state ->
                state.copy(
                    content = pageContent,
                    isLoading = false,
                    isGenericError = false,
                )
            }
        }
    }

    companion object {
        /**
         * Key passed to getPageContentFor to select this screen's content.
         */
        private const val PAGE_NAME = "welcome-recover-profile"
    }
}
