/*
 * Runs the manual-bill success screen. It starts in UiState.Loading and records a page view when
 * it is created. When the user acknowledges the screen, it logs the tap, clears the bills cache
 * and then emits CloseScreen.
 */
package com.fenletra.billsense.ui.manualbill.viewmodel

import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillSuccess.UiState
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillSuccess.UserIntention
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillSuccess.ViewModelEvent
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import javax.inject.Inject

class ManualBillSuccessViewModel @Inject constructor(
    private val billsModel: BillsModel,
    private val analytics: BillHubAnalytics
) :
    BaseViewModel<UiState, ViewModelEvent, Intention>(defaultViewState = UiState.Loading) {

    init {
        analytics.trackPageV2("manual-bill-success")
    }

    /**
     * Every incoming Intention is cast to UserIntention, so any other Intention type throws
     * ClassCastException.
     */
    override fun onIntention(intention: Intention) =
        onIntention(intention as UserIntention)

    fun onIntention(intention: UserIntention) {
        when (intention) {
            is UserIntention.OnOkGotItClicked -> closeScreen()
        }
    }

    private fun closeScreen() {
        analytics.trackInteractionV2(
            "manual-bill-success",
            "ok"
        )
        // The cache is cleared before the close event fires, so it is already empty by the time
        // the screen closes.
        billsModel.clearBillsCache()
        fireEvent(ViewModelEvent.CloseScreen)
    }
}
