/*
 * Defines the state that the purchase details screen renders. A single immutable UI state holds
 * the display phase, the schedule content, the timeline, the dialog flags and an optional
 * navigation request. The display phases and navigation targets are nested objects and data
 * classes that implement small marker interfaces.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.RepaymentScheduleContent
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.lumen.progresstracker.ProgressStepData

public sealed class PurchaseDetailsContract {

    public interface DisplayState {
        object Hidden : DisplayState
        object Loading : DisplayState
        object Loaded : DisplayState
        object Error : DisplayState
    }

    /**
     * A UI state holds at most one of these at a time, in pendingNavigation.
     */
    public interface PendingNavigation {
        data class PayInstalment(val payNowResultArgs: PayNowResultArgs) : PendingNavigation

        data class NavigateToRepaymentSelector(
            val instalmentIds: List<String>,
            val accountNumberHash: String,
        ) : PendingNavigation

        /**
         * Only errorCause and accountNumber are required. By default no product id is sent and
         * refreshAccount is false.
         */
        data class PayNowError(
            val errorCause: String,
            val salesProductId: String? = null,
            val refreshAccount: Boolean = false,
            val accountNumber: String,
        ) : PendingNavigation
    }

    /**
     * With all defaults the screen starts Hidden, with no content, an empty timeline, no dialogs
     * and no navigation request.
     */
    data class PurchaseDetailsUiState(
        val displayState: DisplayState = DisplayState.Hidden,
        val repaymentScheduleContent: RepaymentScheduleContent? = null,
        val timeline: List<ProgressStepData> = emptyList(),
        val showActionBottomSheet: Boolean = false,
        val showProgressDialog: Boolean = false,
        val showCollectionsDialog: Boolean = false,
        val amountLabel: String? = null,
        val instalmentId: String? = null,
        val pendingNavigation: PendingNavigation? = null,
    ) : ViewState
}
