/*
 * Shows the remove-wake-and-tap interceptor screen. It starts in the Loading state, records a page
 * view, then launches a coroutine in viewModelScope that fetches the content through the use case,
 * maps it to a view item and replaces the state with Content. UI events only send an analytics
 * interaction label and never change the state. If the load throws, the handler logs the error and
 * the screen stays in Loading.
 */
package com.fenletra.netbank.feature.tokenisation.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationInterceptorAnalytics
import com.fenletra.netbank.feature.tokenisation.contract.RemoveWakeAndTapInterceptorContract.UiEvent
import com.fenletra.netbank.feature.tokenisation.contract.RemoveWakeAndTapInterceptorContract.UiState
import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationViewItemMapper
import com.fenletra.netbank.feature.tokenisation.usecase.TokenisationInterceptorUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class RemoveWakeAndTapInterceptorViewModel @Inject constructor(
    private val useCase: TokenisationInterceptorUseCase,
    private val viewItemMapper: TokenisationViewItemMapper,
    private val analytics: TokenisationInterceptorAnalytics,
) :
    BaseStateViewModel<UiState, UiEvent>(
        initialState = UiState.Loading,
    ) {

    /**
     * Catches any exception from the content coroutine and only logs it under TAG, so no error
     * state is published.
     */
    private val genericExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(TAG).e(exception)
        }

    /**
     * The page view is tracked before loading starts, so it is sent even when the content fetch
     * fails.
     */
    init {
        analytics.trackRemoveWakeAndTapInterceptorPage()
        retrieveContent()
    }

    /**
     * Each event maps to one fixed analytics label; navigation and state changes are not handled
     * here.
     */
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            UiEvent.Back -> analytics.trackRemoveWakeAndTapInterceptorInteraction("back")
            UiEvent.ChooseCvm -> analytics.trackRemoveWakeAndTapInterceptorInteraction("choose-now")
            UiEvent.RemindLater -> analytics.trackRemoveWakeAndTapInterceptorInteraction("remind-me-later")
        }
    }

    private fun retrieveContent() {
        viewModelScope.launch(genericExceptionHandler) {
            val content = useCase.getRemoveWakeAndTapCvmInterceptorContent()
            val viewItem = viewItemMapper.mapToRemoveWakeAndTapInterceptorViewItem(content = content)
            // The whole state is replaced rather than merged, since Loading carries no data to
            // keep.
            updateViewState { UiState.Content(viewItem) }
        }
    }
}
