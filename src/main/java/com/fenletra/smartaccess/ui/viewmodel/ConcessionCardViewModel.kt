/*
 * Loads one fixed content page when the view model is created and puts it into the concession card
 * view state, which moves from loading to either content or error. The load runs in viewModelScope
 * with an exception handler, so a failed fetch leaves the state in error and skips page-shown
 * analytics. Interaction tags from the UI go straight to analytics and never change the state.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.ui.analytics.ConcessionCardAnalytics
import com.fenletra.smartaccess.ui.contract.ConcessionCardContract.ConcessionCardUiEvent
import com.fenletra.smartaccess.ui.contract.ConcessionCardContract.ConcessionCardUiEvent.TrackInteraction
import com.fenletra.smartaccess.ui.contract.ConcessionCardContract.ConcessionCardViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "ConcessionCardViewModel"

internal class ConcessionCardViewModel @Inject constructor(
    private val model: SmartAccessContentModel,
    private val analytics: ConcessionCardAnalytics
) : BaseStateViewModel<ConcessionCardViewState, ConcessionCardUiEvent>(ConcessionCardViewState.DEFAULT) {

    /**
     * Any exception that escapes the launched load ends up here. It clears loading, sets the error
     * flag, then logs under TAG.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        setError()
        Timber.tag(TAG).e(exception)
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block must
     * stay below exceptionHandler or the launch would see an unset handler.
     */
    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: ConcessionCardUiEvent) {
        when (uiEvent) {
            is TrackInteraction -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
        }
    }

    private fun loadContent() {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            val pageContent = model.getPageContent(pageKey = PAGE_KEY)

            updateViewState {
                it.copy(
                    isLoading = false,
                    content = pageContent
                )
            }

            // This line is reached only after content has been stored. If getPageContent throws,
            // the page is never reported as shown.
            analytics.trackPageShown(
                analyticsPage = pageContent.analyticsPage
            )
        }
    }

    /**
     * Also clears isError, so a new loading state does not carry an earlier error.
     */
    private fun setLoading() = updateViewState { it.copy(isLoading = true, isError = false) }
    private fun setError() = updateViewState { it.copy(isLoading = false, isError = true) }

    companion object {
        private const val PAGE_KEY = "bcop-compliance"
    }
}
