/*
 * Decides what the customer insights tab shows by asking InsightsModel whether the merchant is a
 * customer, and caches the answer in isMerchantCustomer. When the saved "tab" argument equals
 * CUSTOMER_INSIGHTS_TAB, init asks at once and selects the customer tab. A later tab click asks
 * only if nothing is cached. Each request fires ShowLoading first, and any failure is logged and
 * turned into ShowCustomerSummaryError.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal const val CUSTOMER_INSIGHTS_TAB = 1

class InsightTabsHostViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<InsightTabsHostViewState, InsightTabsHostEvent, InsightTabsHostIntention>(
    defaultViewState = InsightTabsHostViewState.Default
) {

    /**
     * Null means the model has not been asked yet or OnDestroy has cleared the answer; true or
     * false is the last answer received.
     */
    private var isMerchantCustomer: Boolean? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.e(e, "Error while loading insights")
        showError()
    }

    init {
        val tab = savedStateHandle.get<Int>("tab")
        if (tab == CUSTOMER_INSIGHTS_TAB) {
            requestMerchantEligibility(
                merchantCallback = { isMerchant ->
                    fireEvent(InsightTabsHostEvent.SelectCustomerTabFragment(isMerchant))
                }
            )
        }
    }

    override fun onIntention(intention: InsightTabsHostIntention) {
        when (intention) {
            InsightTabsHostIntention.OnCustomerTabClick -> handleCustomerTabClick()

            InsightTabsHostIntention.OnDestroy -> isMerchantCustomer = null
        }
    }

    private fun handleCustomerTabClick() {
        // A null flag starts a fresh request; a cached true fires a reselect, and a cached false
        // fires nothing.
        if (isMerchantCustomer == null) {
            requestMerchantEligibility { isMerchant ->
                fireEvent(InsightTabsHostEvent.UpdateCustomerTabFragment(isMerchant))
            }
        } else if (isMerchantCustomer == true) {
            fireEvent(InsightTabsHostEvent.OnCustomerSummaryReselect)
        }
    }

    private fun requestMerchantEligibility(merchantCallback: (Boolean) -> Unit) = viewModelScope.launch(
        exceptionHandler
    ) {
        fireEvent(InsightTabsHostEvent.ShowLoading)
        val isMerchant = insightsModel.isMerchantCustomer()
        // The flag is set only after the model call succeeds, so after a failure it stays null and
        // the next click asks again.
        merchantCallback(isMerchant).also {
            isMerchantCustomer = isMerchant
        }
    }

    private fun showError() {
        fireEvent(InsightTabsHostEvent.ShowCustomerSummaryError)
    }
}
