package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.MerchantsRefundLimitUpdateSuccessContract.MerchantsRefundLimitUpdateSuccessViewState
import javax.inject.Inject

class MerchantsRefundLimitUpdateSuccessViewModel @Inject constructor(
    private val analytics: MerchantsAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<MerchantsRefundLimitUpdateSuccessViewState, BaseUiEvent>(
    MerchantsRefundLimitUpdateSuccessViewState.Loading
) {

    /**
     * A missing or empty "salesProductCode" argument is stored as null, so the page-load event is
     * skipped rather than sent with a blank code.
     */
    private var salesProductCode: String? = savedStateHandle.get<String>("salesProductCode").takeIf {
        !it.isNullOrEmpty()
    }

    /**
     * The state moves straight from Loading to Success because this screen has nothing to fetch;
     * the page load is tracked once per view model instance.
     */
    init {
        updateViewState { MerchantsRefundLimitUpdateSuccessViewState.Success }
        trackRefundLimitUpdateSuccessPageLoad()
    }

    /**
     * Handle any events sent from the view layer, to handle any business logic and
     * update the view state if needed.
     *
     * @param uiEvent The event which was requested from the view layer.
     */
    fun handleUiEvent(uiEvent: BaseUiEvent) {

    }

    /**
     * Base class events are forwarded to handleUiEvent, which currently ignores every event.
     */
    override fun onUiEvent(event: BaseUiEvent) {
        handleUiEvent(uiEvent = event)
    }

    private fun trackRefundLimitUpdateSuccessPageLoad() {
        // Nothing is tracked when the code is null.
        salesProductCode?.let { analytics.onRefundLimitUpdateSuccessPageLoad(salesProductCode = it) }
    }
}
