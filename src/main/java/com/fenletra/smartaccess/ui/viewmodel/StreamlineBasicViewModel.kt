/*
 * Loads the "concession-card-streamline-basic" page when created, shows it and reports the page
 * view. User events store the concession-card answer in the shared SmartAccessContentModel, which
 * SettingUpAccountsViewModel copies into every product it requests. A failed load ends loading and
 * sets the error flag.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.ui.analytics.StreamlineAnalytics
import com.fenletra.smartaccess.ui.contract.StreamlineBasicContract.StreamlineBasicUiEvent as UiEvent
import com.fenletra.smartaccess.ui.contract.StreamlineBasicContract.StreamlineBasicViewState as ViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "StreamlineBasicViewModel"

class StreamlineBasicViewModel @Inject internal constructor(
    private val model: SmartAccessContentModel,
    private val analytics: StreamlineAnalytics,
) : BaseStateViewModel<ViewState, UiEvent>(ViewState.DEFAULT) {

    companion object {

        private const val PAGE_KEY = "concession-card-streamline-basic"
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        setError()
        Timber.tag(TAG).e(throwable)
    }

    init {

        loadContent()
    }

    /**
     * Each answer is written straight to the model, nothing is held here, and the model keeps the
     * last answer given.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.StoreUserPreferenceForConcessionCard -> model.hasConcessionCard =
                uiEvent.hasConcessionCard

            is UiEvent.TrackInteraction -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
        }
    }

    private fun loadContent() {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            val page = model.getPageContent(PAGE_KEY)
            // Loading is cleared here on success and by the handler on failure, so both outcomes
            // leave isLoading false.
            updateViewState {
                it.copy(isLoading = false, content = page)
            }
            analytics.trackPageShown(page.analyticsPage)
        }
    }

    private fun setError() {
        updateViewState { it.copy(isLoading = false, isError = true) }
    }

    private fun setLoading() {
        updateViewState { it.copy(isLoading = true, isError = false) }
    }
}
