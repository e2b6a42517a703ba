/*
 * Loads content for the safe cover page: it starts in Loading and sets ContentLoaded once
 * getTheSafeCoverPageContent returns. If the fetch throws, the exception handler logs a warning
 * and sets ContentLoaded with null data, so the screen leaves Loading either way. A page view is
 * tracked once, at construction, and UI events are ignored.
 */
package com.fenletra.screenshareprotect.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.screenshareprotect.business.model.ScreenShareControlModel
import com.fenletra.screenshareprotect.ui.analytics.ScreenShareControlAnalytics
import com.fenletra.screenshareprotect.ui.contract.ScreenShareCoverPageViewState
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ScreenShareSafeCoverViewModel @Inject constructor(
    private val screenShareControlModel: ScreenShareControlModel,
    screenShareControlAnalytics: ScreenShareControlAnalytics
) : BaseStateViewModel<ScreenShareCoverPageViewState, BaseUiEvent>(
    initialState = ScreenShareCoverPageViewState.Loading,
) {
    private val genericExceptionHandler = ExceptionHandler()

    init {
        viewModelScope.launch(genericExceptionHandler) {
            val data = screenShareControlModel.getTheSafeCoverPageContent()
            updateViewState {
                ScreenShareCoverPageViewState.ContentLoaded(data = data)
            }
        }
        // Named arguments, so the order of section and pageName does not matter.
        screenShareControlAnalytics.trackScreenShareProtectPage(
            section = "cover-page",
            pageName = "screen-share-protect"
        )
    }

    /**
     * Receives exceptions from the content fetch launched in init and turns them into a loaded
     * state with no data.
     */
    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.tag(TAG).w(exception, "Failed to fetch the cover page content")
            updateViewState {
                ScreenShareCoverPageViewState.ContentLoaded(data = null)
            }
        }
    }

    private companion object {
        private const val TAG = "ScreenShareSafeCoverViewModel"
    }

    /**
     * This screen does nothing in response to UI events; every event is ignored.
     */
    override fun onUiEvent(uiEvent: BaseUiEvent) = Unit
}
