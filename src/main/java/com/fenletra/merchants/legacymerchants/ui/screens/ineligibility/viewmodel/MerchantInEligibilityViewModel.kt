/*
 * Loads the ineligibility content once, when the view model is created, and exposes it as a view
 * state. The state starts at Loading and moves to Success, or to Error if the load throws. The
 * sales product code read from saved state is kept in a field. That field gates both analytics
 * calls: the page-load call after a successful load and the Contact us call on UI events.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics
import com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.view.MerchantInEligibilityUIEvents
import com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel.MerchantInEligibilityContract.MerchantsInEligibilityViewState

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class MerchantInEligibilityViewModel @Inject constructor(
    private val merchantsModel: MerchantsModel,
    private val analytics: MerchantsAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseStateViewModel<MerchantsInEligibilityViewState, BaseUiEvent>(
    initialState = MerchantsInEligibilityViewState.Loading
) {

    /**
     * Stays null until the init coroutine sets it, and also when the saved value is missing or
     * empty. A Contact us tap handled before then sends no analytics.
     */
    private var salesProductCode: String? = null

    private val exceptionHandler = CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
        Timber.e(throwable, "Error while loading merchant ineligibility content")
        // Failures thrown in the launched block, including from getMerchantInEligibleContent, end
        // up here. The state becomes Error and the page-load tracking after it never runs.
        updateViewState { MerchantsInEligibilityViewState.Error }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            salesProductCode = savedStateHandle.get<String>("salesProductCode")
                .takeIf { !it.isNullOrEmpty() }
            val content = merchantsModel.getMerchantInEligibleContent()
            updateViewState {
                MerchantsInEligibilityViewState.Success(content = content)
            }
            // Runs only after Success is set, so a failed load is never tracked as a page load.
            trackInEligiblePageLoad()
        }
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        when (uiEvent) {
            is MerchantInEligibilityUIEvents.OnContactUsClick -> trackContactUsTap()

            else -> Unit
        }
    }

    /** Tracks the ineligibility page load when a sales product code is known. */
    private fun trackInEligiblePageLoad() {
        salesProductCode?.let { analytics.onInEligiblePageLoad(it) }
    }

    /** Tracks a tap on Contact us when a sales product code is known. */
    private fun trackContactUsTap() {
        salesProductCode?.let { analytics.onInEligibleContactUsTap(it) }
    }
}
