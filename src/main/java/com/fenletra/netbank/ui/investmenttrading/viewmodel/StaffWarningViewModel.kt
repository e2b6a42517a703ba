/*
 * Drives the staff warning screen. On creation it loads warning content for the argument's product
 * type in the background and moves the view state from InitialState to SuccessState. If the load
 * fails, it logs the error and fires a one-off generic error event instead. A page-view analytics
 * call is made once during construction. Yes and No intentions are each tracked with the same
 * product flow and order type, then mapped to a single navigation event.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentStaffWarning
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.StaffWarningAction
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningArguments
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import com.fenletra.netbank.ui.investmenttrading.view.contract.StaffWarningContract.StaffWarningIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.StaffWarningContract.StaffWarningViewEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.StaffWarningContract.StaffWarningViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private val TAG = StaffWarningViewModel::class.java.simpleName

class StaffWarningViewModel @Inject constructor(
    private val staffWarningArguments: StaffWarningArguments,
    private val investmentTradingModel: InvestmentTradingModel,
    private val analytics: InvestmentTradingAnalytics
) : BaseViewModel<StaffWarningViewState, StaffWarningViewEvent, StaffWarningIntention>(defaultViewState = StaffWarningViewState.InitialState) {

    /**
     * Both values are read once from the injected arguments and reused for every analytics call,
     * so they stay fixed for the life of the view model.
     */
    private val productFlow = staffWarningArguments.investmentProductType.toProductFlow()
    private val orderType = staffWarningArguments.orderType
    /**
     * A failed content load only logs and fires ShowGenericError. The view state is not changed,
     * so it remains InitialState, because the state update runs only after a successful fetch.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).e(exception)
        fireEvent(StaffWarningViewEvent.ShowGenericError)
    }

    init {
        // The fetch suspends inside viewModelScope, so it is cancelled when the view model is
        // cleared and runs separately from the tracking call below.
        viewModelScope.launch(coroutineExceptionHandler) {
            val screenContentStaffWarning = investmentTradingModel.getInvestmentTradingStaffWarningContent(
                productTypeName = staffWarningArguments.investmentProductType.typeName
            )
            updateViewState {
                StaffWarningViewState.SuccessState(
                    getSuccessStateData(screenContentStaffWarning)
                )
            }
        }

        // This runs right after the coroutine is launched, not after content arrives. The page
        // view is therefore recorded whether or not the load succeeds.
        analytics.trackPageStaffWarning(productFlow = productFlow, orderType = orderType)
    }

    override fun onIntention(intention: StaffWarningIntention) {
        // The when is used as an expression, so every intention must produce an event. Tracking
        // runs before the event is returned, so the choice is recorded before navigation is
        // triggered.
        val event = when (intention) {
            StaffWarningIntention.OnNoClickIntention -> {
                analytics.trackInteractionStaffWarning(
                    productFlow = productFlow,
                    action = StaffWarningAction.STAFF_WARNING_NO,
                    orderType = orderType
                )
                StaffWarningViewEvent.NavigateBack
            }
            StaffWarningIntention.OnYesClickIntention -> {
                analytics.trackInteractionStaffWarning(
                    productFlow = productFlow,
                    action = StaffWarningAction.STAFF_WARNING_YES,
                    orderType = orderType
                )
                StaffWarningViewEvent.NavigateToReviewOrder
            }
        }
        fireEvent(event = event)
    }

    /**
     * Copies the four content fields one-to-one. The primaryActionLabel and secondaryActionLabel
     * fields become primaryAction and secondaryAction.
     */
    private fun getSuccessStateData(screenContentStaffWarning: ScreenContentStaffWarning): StaffWarningSuccessStateData =
        StaffWarningSuccessStateData(
            title = screenContentStaffWarning.title,
            description = screenContentStaffWarning.description,
            primaryAction = screenContentStaffWarning.primaryActionLabel,
            secondaryAction = screenContentStaffWarning.secondaryActionLabel
        )
}
