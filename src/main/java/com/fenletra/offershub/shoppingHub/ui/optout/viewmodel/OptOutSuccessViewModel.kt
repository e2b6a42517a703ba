package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.optout.contract.OptOutSuccessContract

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * OptOutSuccessViewModel is responsible for fetching the OptOutSuccess core AEM content
 * and displaying the content on the shopping optout success screen.
 */
class OptOutSuccessViewModel @Inject constructor(
    private val model: ShoppingHubModel,
    private val analytics: ShoppingHubAnalytics
) : BaseViewModel<OptOutSuccessContract.UiState, OptOutSuccessContract.ViewModelEvent, OptOutSuccessContract.UserIntention>(
    defaultViewState = OptOutSuccessContract.UiState.Empty
) {
    /**
     * Any failure in the content fetch is logged and the screen moves to Error instead of staying
     * on Empty.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        updateViewState { OptOutSuccessContract.UiState.Error }
    }

    /**
     * Loading starts once per view model instance, so a configuration change does not refetch.
     */
    init {
        /**
         * Fetch the AEM content using the exception handler to handle unforeseen errors.
         * Update the ShoppingHub success optout screen on the latest optout content when success.
         */
        viewModelScope.launch(aemExceptionHandler) {
            val content = model.getOptOutSuccessContent()
            // The page load is tracked only after content is shown; a failed fetch skips tracking
            // because the exception ends the coroutine first.
            updateViewState { OptOutSuccessContract.UiState.Loaded(content) }
            analytics.trackOptOutSuccessPageLoad()
        }
    }

    override fun onIntention(intention: OptOutSuccessContract.UserIntention) {
        when (intention) {
            is OptOutSuccessContract.UserIntention.GoBack -> {
                // The close event is fired before tracking, so a failure in analytics cannot stop
                // the page from closing.
                fireEvent(OptOutSuccessContract.ViewModelEvent.ClosePage)
                analytics.trackOptOutSuccessPageCloseClicked()
            }
        }
    }
}
