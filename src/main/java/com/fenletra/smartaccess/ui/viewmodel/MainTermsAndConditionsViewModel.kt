/*
 * Backs the main terms and conditions screen. On creation it marks the state as loading and picks
 * a page key based on whether the model says a debit Mastercard is required. It fetches that
 * page's content, publishes it with the model's tax self-certification flag and then reports the
 * page view. UI events only pass clicks and interaction tags to analytics. A coroutine exception
 * handler turns any load failure into an error state and logs it.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.ui.analytics.TermsAndConditionsAnalytics
import com.fenletra.smartaccess.ui.contract.MainTermsAndConditionsContract.MainTermsAndConditionsUiEvent
import com.fenletra.smartaccess.ui.contract.MainTermsAndConditionsContract.MainTermsAndConditionsUiEvent.TrackContinueClick
import com.fenletra.smartaccess.ui.contract.MainTermsAndConditionsContract.MainTermsAndConditionsUiEvent.TrackInteraction
import com.fenletra.smartaccess.ui.contract.MainTermsAndConditionsContract.MainTermsAndConditionsUiEvent.TrackQuitClick
import com.fenletra.smartaccess.ui.contract.MainTermsAndConditionsContract.MainTermsAndConditionsViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "MainTermsAndConditionsViewModel"

class MainTermsAndConditionsViewModel @Inject internal constructor(
    private val model: SmartAccessContentModel,
    private val analytics: TermsAndConditionsAnalytics
) : BaseStateViewModel<MainTermsAndConditionsViewState, MainTermsAndConditionsUiEvent>(
    MainTermsAndConditionsViewState.DEFAULT
) {

    /**
     * Catches failures from the load coroutine in viewModelScope. It clears loading, sets the
     * error flag and logs the exception, and page-view tracking is skipped.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            setError()
            Timber.tag(TAG).e(throwable)
        }

    /**
     * Must stay after exceptionHandler, because properties and init blocks run in declaration
     * order.
     */
    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: MainTermsAndConditionsUiEvent) {
        when (uiEvent) {
            is TrackInteraction -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
            // Continue and quit carry no data and are matched by equality rather than by type.
            TrackContinueClick -> analytics.trackContinueClick()
            TrackQuitClick -> analytics.trackQuitClick()
        }
    }

    private fun loadContent() {
        setLoading()

        viewModelScope.launch(exceptionHandler) {
            // If a card is required, "terms-and-conditions" is loaded; otherwise the
            // "terms-and-conditions-no-card" page is used.
            val pageKey = if (model.isDebitMastercardRequired) {
                TNC_PAGE_KEY_WITH_CARD
            } else {
                TNC_PAGE_KEY_WITHOUT_CARD
            }

            val content = model.getPageContent(pageKey = pageKey)

            updateViewState {
                it.copy(
                    isLoading = false,
                    content = content,
                    isTaxSelfCertified = model.isTaxSelfCertified
                )
            }

            analytics.trackPageShown(content.analyticsPage)
        }
    }

    internal fun setError() {
        updateViewState {
            it.copy(
                isLoading = false,
                isError = true
            )
        }
    }

    /**
     * Also clears isError, so a retried load does not keep showing an earlier failure.
     */
    private fun setLoading() {
        updateViewState {
            it.copy(
                isLoading = true,
                isError = false
            )
        }
    }

    companion object {
        private const val TNC_PAGE_KEY_WITHOUT_CARD = "terms-and-conditions-no-card"
        private const val TNC_PAGE_KEY_WITH_CARD = "terms-and-conditions"
    }
}
