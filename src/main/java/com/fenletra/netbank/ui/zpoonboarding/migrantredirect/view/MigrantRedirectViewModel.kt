/*
 * Loads the migrant-redirect page content once, when the view model is created, and exposes it
 * through the base class's view state together with loading and error flags and a product page id
 * read from saved state. Loading is set before the coroutine starts. Success clears the flag and
 * stores the content, while any exception thrown in the coroutine goes to the handler, which
 * switches the state to error. UI events only forward analytics tags, and a page-shown event is
 * tracked after the content arrives.
 */
package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.migrantredirect.analytics.MigrantRedirectAnalytics
import com.fenletra.netbank.ui.zpoonboarding.migrantredirect.model.MigrantRedirectContract.MigrantRedirectUiEvent
import com.fenletra.netbank.ui.zpoonboarding.migrantredirect.model.MigrantRedirectContract.MigrantRedirectViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "MigrantRedirectViewModel"

internal class MigrantRedirectViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: MigrantRedirectAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : BaseStateViewModel<MigrantRedirectViewState, MigrantRedirectUiEvent>(
    MigrantRedirectViewState.DEFAULT,
) {

    companion object {
        /**
         * Fixed key passed to the origination model to choose which page content is fetched.
         */
        private const val MIGRANT_REDIRECT_PAGE_KEY = "migrant-redirect-v2"
    }

    /**
     * Catches failures from the load coroutine so they mark the screen as errored and are logged
     * instead of crashing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        setError()
        Timber.tag(TAG).e(exception)
    }

    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: MigrantRedirectUiEvent) {
        when (uiEvent) {
            is MigrantRedirectUiEvent.TrackResidentInteraction -> analytics.trackInteractionWithTag(
                uiEvent.analyticsTag)
            is MigrantRedirectUiEvent.TrackNonResidentInteraction ->
                analytics.trackInteractionWithTag(uiEvent.analyticsTag)
        }
    }

    private fun loadContent() {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            val productPageIdKey =
                savedStateHandle.get<String>("ProductPageIdKey")
            val pageContent = zpoModel
                .getPageContentFor(MIGRANT_REDIRECT_PAGE_KEY)
            updateViewState {
                it.copy(isLoading = false, content = pageContent, productPageId = productPageIdKey)
            }.also {
                analytics.trackPageShown(pageContent.analyticsPage)
            }
        }
    }

    private fun setLoading() {
        updateViewState {
            it.copy(isLoading = true, isError = false)
        }
    }

    private fun setError() {
        updateViewState {
            it.copy(isError = true, isLoading = false)
        }
    }
}
