/*
 * Loads the eligibility error page content and picks the entry whose priority equals the error
 * code found in saved state. On a match it publishes an Error state, records the page name and
 * tracks a page view; with no match it fires a generic error event. Any exception thrown while
 * loading is logged and also ends in the generic error event. The later button and close
 * intentions are tracked under whatever page name the load has set, which is still the default
 * until a match arrives.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.event.TradingEligibilityEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.event.TradingEligibilityIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.event.TradingEligibilityState

import java.util.Locale

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class TradingEligibilityViewModel @Inject constructor(
    private val model: InvestmentTradingOriginationModel,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: OriginationAnalytics
) :
    BaseViewModel<TradingEligibilityState, TradingEligibilityEvent, TradingEligibilityIntention>(
        TradingEligibilityState.Empty
    ) {

    /**
     * Page name sent with analytics; it keeps this default until matching content sets it to the
     * lowercased longCode.
     */
    private var pageName = "somethings-gone-wrong"
    /**
     * Applied to the load coroutine, so a failing content request is logged and shown as a generic
     * error rather than rethrown.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).e(exception)
        fireEvent(TradingEligibilityEvent.ShowGenericError)
    }

    init {
        // Read only for the warning message below; the literal is used when the key is absent.
        val statusCode = savedStateHandle.get<String>("eligibility_status_code") ?: "015"
        val offeringCode = savedStateHandle.get<String>("offering_code").orEmpty()
        // A missing error code becomes 0 and is then matched against priority like any other
        // value.
        val errorCode = savedStateHandle.get<Int>("eligibility_error_code") ?: 0

        viewModelScope.launch(genericExceptionHandler) {
            val errorPageContent = model.getEligibilityErrorPagesContent()
            // The first match wins: with error code 2 and entries of priority 1, 2, 2, the earlier
            // priority-2 entry is used. No match gives null and leads to the generic error branch.
            val errorContent = errorPageContent.errorsContent.firstOrNull { it.priority == errorCode }
            errorContent?.let {
                // A null longCode yields an empty page name. It is set before tracking, so the
                // page view and later intentions report the same name.
                pageName = it.longCode.orEmpty().lowercase(Locale.ROOT)
                updateViewState { _ ->
                    TradingEligibilityState.Error(
                        eligibilityErrorPagesContent = it,
                        offeringCode = offeringCode
                    )
                }
                analytics.trackErrorEligibilityPage(
                    pageName,
                    offeringCode,
                    it.analytics.contextDataList,
                    it.analytics.milestone
                )
            } ?: run {
                // No entry matches the error code, so the screen gets the generic error and a
                // warning is logged.
                fireEvent(TradingEligibilityEvent.ShowGenericError)
                Timber.w(
                    "Error content not found for status code: $statusCode",
                )
            }
        }
    }

    override fun onIntention(intention: TradingEligibilityIntention) {
        // Re-read on every intention; it is empty when the key is absent.
        val offeringCode = savedStateHandle.get<String>("offering_code").orEmpty()
        when (intention) {
            is TradingEligibilityIntention.TrackPageButtonAction -> {
                // Reports the button text under the current page name, which is still the default
                // if the load has not finished.
                analytics.trackErrorEligibilityActionButtonClick(pageName, offeringCode, intention.buttonText)
            }
            is TradingEligibilityIntention.TrackPageCloseAction -> {
                analytics.trackErrorEligibilityCloseButtonClick(pageName, offeringCode)
            }
        }
    }

    companion object {
        /**
         * Log tag taken from the simple class name.
         */
        private val TAG = TradingEligibilityViewModel::class.java.simpleName
    }
}
