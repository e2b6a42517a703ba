/*
 * Shows the settlement account linked to a CommSec investment account and reports screen
 * analytics. The state starts as Shimmer. The init coroutine reads the account details from the
 * SavedStateHandle, formats the BSB and account number, and looks for a matching account summary
 * before publishing Success. Any exception thrown in that coroutine goes to the exception handler,
 * which publishes Error instead. UI events only forward to analytics, each tagged with the product
 * type from the same details.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.ui.commsec.analytics.CommSecManageAccountAnalytics
import com.fenletra.netbank.ui.commsec.view.contract.CommSecManageAccountContract.CommSecManageAccountEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecManageAccountContract.CommSecManageAccountViewState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecManageAccountContract.CommSecManageAccountViewState.Error
import com.fenletra.netbank.ui.commsec.view.contract.CommSecManageAccountContract.CommSecManageAccountViewState.Shimmer
import com.fenletra.netbank.ui.commsec.view.contract.CommSecManageAccountContract.CommSecManageAccountViewState.Success
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class CommSecManageAccountViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val analytics: CommSecManageAccountAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<CommSecManageAccountViewState, CommSecManageAccountEvent>(
    Shimmer
) {

    /**
     * This is resolved on first access, from either init or onUiEvent. checkNotNull throws
     * IllegalStateException when the "commSecAccountDetails" entry is absent, and inside the init
     * coroutine that ends in Error.
     */
    private val investmentAccountDetails by lazy {
        checkNotNull(savedStateHandle.get<InvestmentAccountDetails>("commSecAccountDetails"))
    }

    /**
     * This handler is passed to launch in init. A failure in the formatters, the accounts call or
     * the details lookup then replaces Shimmer with Error and is logged under TAG.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            updateViewState { Error }
            Timber.tag(TAG).e(exception)
        }
    }

    /**
     * No branch changes the view state.
     */
    override fun onUiEvent(uiEvent: CommSecManageAccountEvent) {
        when (uiEvent) {
            CommSecManageAccountEvent.ViewSettlementAccount -> analytics.trackViewSettlementAccount(
                investmentProductType = investmentAccountDetails.productType
            )
            CommSecManageAccountEvent.GoToCommSec -> analytics.trackGoToCommSec(
                investmentProductType = investmentAccountDetails.productType
            )
            CommSecManageAccountEvent.SettlementAccountTooltip -> analytics.trackSettlementAccountTooltip(
                investmentProductType = investmentAccountDetails.productType
            )
            CommSecManageAccountEvent.AccountDetailsTooltip -> analytics.trackAccountDetailsTooltip(
                investmentProductType = investmentAccountDetails.productType
            )
        }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            // A null BSB or account number is formatted from an empty string.
            val accountBsb = ValueFormatterBsb.finalFormattedValue(
                value = investmentAccountDetails.settlementAccountBsb ?: ""
            )
            val accountNumber = ValueFormatterAccountNumber.finalFormattedValue(
                value = investmentAccountDetails.settlementAccountNumber ?: ""
            )

            // The match compares against the raw BSB followed by the raw account number, not the
            // formatted values above. A null list or no match leaves accountSummary null.
            val accountSummary = accountsModel.getAllAccountSummaryList()?.find {
                it.accountNumber ==
                    investmentAccountDetails.settlementAccountBsb + investmentAccountDetails.settlementAccountNumber
            }
            val accountSummaryExists = accountSummary != null
            // When no summary matches, the hash is an empty string and
            // settlementAccountInfoAvailable is false.
            val accountId = accountSummary?.id ?: ""

            // The page event is sent before Success is published and is skipped if an earlier step
            // threw.
            analytics.trackPage(
                investmentProductType = investmentAccountDetails.productType
            )

            updateViewState {
                // The copy swaps in the formatted BSB and account number, so the view gets display
                // values while the other detail fields pass through unchanged.
                Success(
                    investmentAccountDetails = investmentAccountDetails.copy(
                        settlementAccountNumber = accountNumber,
                        settlementAccountBsb = accountBsb
                    ),
                    settlementAccountHash = accountId,
                    settlementAccountInfoAvailable = accountSummaryExists
                )
            }
        }
    }

    companion object {
        private val TAG = CommSecManageAccountViewModel::class.java.simpleName
    }
}
