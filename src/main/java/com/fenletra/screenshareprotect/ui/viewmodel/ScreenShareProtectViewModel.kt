/*
 * Drives the screen-share protection settings screen: it starts in Loading, fetches page content
 * in init and moves to ContentLoaded with that content and the use case's remaining-seconds
 * observer. If the fetch throws, the exception handler logs it and still moves to ContentLoaded,
 * with null data, so a failed fetch does not leave the screen on Loading. After that, UI events
 * either flip the dialog flag on the loaded state or pass the toggle value to the use case, and
 * each event also reports analytics.
 */
package com.fenletra.screenshareprotect.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.screenshareprotect.business.api.usecase.ScreenShareProtectUseCase
import com.fenletra.screenshareprotect.business.model.ScreenShareControlModel
import com.fenletra.screenshareprotect.ui.analytics.ScreenShareControlAnalytics
import com.fenletra.screenshareprotect.ui.contract.ScreenShareProtectUiEvent
import com.fenletra.screenshareprotect.ui.contract.ScreenShareProtectViewState
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ScreenShareProtectViewModel @Inject constructor(
    private val screenShareProtectUseCase: ScreenShareProtectUseCase,
    private val screenShareControlModel: ScreenShareControlModel,
    private val screenShareControlAnalytics: ScreenShareControlAnalytics
) : BaseStateViewModel<ScreenShareProtectViewState, ScreenShareProtectUiEvent>(
    initialState = ScreenShareProtectViewState.Loading,
) {
    /**
     * Inner class instance, so the handler can call updateViewState on this view model.
     */
    private val genericExceptionHandler = ExceptionHandler()

    init {
        // The handler takes exceptions thrown by getTheAemContent, so a failed fetch becomes a
        // state change instead of an uncaught coroutine failure.
        viewModelScope.launch(genericExceptionHandler) {
            val data = screenShareControlModel.getTheAemContent()
            updateViewState {
                ScreenShareProtectViewState.ContentLoaded(
                    data = data,
                    remainingSeconds = screenShareProtectUseCase.remainingSecondsObserver
                )
            }
        }
        // Runs right after the launch call, without waiting for the fetch, so the page view is
        // tracked whether loading succeeds or fails.
        screenShareControlAnalytics.trackScreenShareProtectPage(
            pageName = "screen-sharing",
            section = "settings-security"
        )
    }

    // Yields null when a dialog event arrives before the content has loaded.
    override fun onUiEvent(uiEvent: ScreenShareProtectUiEvent) {
        when (uiEvent) {
            is ScreenShareProtectUiEvent.ShowHideDialog -> {
                // The cast gives null while the state is still Loading, and the let below then
                // skips both analytics and the state update, so the event is dropped.
                val currentViewState = viewState.value as? ScreenShareProtectViewState.ContentLoaded
                currentViewState?.let {
                    // Opening the dialog counts as a page view; closing it records the user's
                    // answer through isAffermative.
                    if (uiEvent.shouldShow) {
                        screenShareControlAnalytics.trackScreenShareProtectPage(
                            pageName = "screen-sharing-confirmation",
                            section = "settings-security"
                        )
                    } else {
                        screenShareControlAnalytics.trackScreenShareConfirmationDialogInteraction(
                            isAffermative = uiEvent.isAffermative
                        )
                    }
                    updateViewState {
                        // copy keeps data and remainingSeconds and changes only showDialog.
                        currentViewState.copy(showDialog = uiEvent.shouldShow)
                    }
                }
            }

            is ScreenShareProtectUiEvent.OnToggleValueChanged -> {
                screenShareControlAnalytics.trackScreenShareToggleInteraction(
                    isEnabled = uiEvent.isEnabled
                )
                // The view state is not changed here; the use case gets the new value and decides
                // on the end time and the timer.
                screenShareProtectUseCase.updateEndTimeAndStartTimerIfNeeded(uiEvent.isEnabled)
            }
        }
    }

    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.tag(TAG).w(exception, "Failed to fetch the screen share page content")
            updateViewState {
                ScreenShareProtectViewState.ContentLoaded(
                    data = null,
                    remainingSeconds = screenShareProtectUseCase.remainingSecondsObserver
                )
            }
        }
    }

    private companion object {
        private const val TAG = "ScreenShareProtectViewModel"
    }
}
