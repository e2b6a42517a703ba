/*
 * Loads and shows the manage-account screen for one investment account. On creation, the view
 * model reads the account number and product id from saved state. It then loads the screen content
 * and the account details in turn. If the account cannot be managed, it shows that error;
 * otherwise it loads the current value and TFN share status and publishes a success state with
 * formatted settlement details. Any failure during this load goes to one handler that records
 * analytics and switches to the error state, while UI events only record analytics.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.switches.CommSecAccountDetailsSwitch
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState.SuccessState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * The initial state is built from the statements switch before the init block starts loading.
 */
class InvestingManageAccountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    commSecModel: CommSecModel,
    private val analytics: EverydayInvestingAnalytics,
    private val commSecAccountDetailsSwitch: CommSecAccountDetailsSwitch,
) : BaseStateViewModel<
        ManageAccountViewState,
        ManageAccountUiEvent
        >(ManageAccountViewState.InitialState(commSecAccountDetailsSwitch.isInvestmentStatementsEnabled)) {

    companion object {
        private val TAG: String = InvestingManageAccountViewModel::class.java.simpleName
    }

    // Only the coroutine launched in init uses this handler, so it covers every failure in the
    // load, from missing arguments to failed model calls.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        analytics.trackManageAccountPageError()
        updateViewState {
            ManageAccountViewState.ErrorState
        }
        Timber.tag(TAG).e(throwable)
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            // A missing key makes checkNotNull throw IllegalStateException, which the handler
            // turns into the error state.
            val investmentAccountNumber: String = checkNotNull(savedStateHandle["accountNumber"])
            val productId: String = checkNotNull(savedStateHandle["productId"])
            Timber.tag(TAG).e("Parameters: $investmentAccountNumber-$productId")

            // The deferred is awaited straight away, so the content finishes loading before the
            // details request starts.
            val contentDeferred = async { commSecModel.getManageAccountContent() }
            val content = contentDeferred.await()

            val details = commSecModel.getInvestmentAccountDetailsFromLegalEntities(
                investmentAccountNumber, productId, completeSettlementAccountDetails = true,
            )
            // This is null when details is null, as well as when the field itself is null.
            val canManage = details?.canManage

            // Only an explicit false shows the can't-manage state. Null details fall into the else
            // branch, which still fetches the value and TFN status before the cast below fails.
            if (canManage == false) {
                analytics.trackCantManageAccountPageError()
                updateViewState {
                    ManageAccountViewState.CantManageAccountErrorState(content.cantManageAccount)
                }
            } else {
                val accountCurrentValueDeferred = async {
                    commSecModel.getAccountCurrentValue(productId, investmentAccountNumber)
                }
                val accountCurrentValue = accountCurrentValueDeferred.await()
                // The TFN share status is requested only for a positive value. For example, a
                // value of 0 yields false without a second call, and the success state then also
                // hides the TFN option.
                val allowShareTfn = if (accountCurrentValue > 0) {
                    commSecModel.getEverydayInvestingTfnShareStatus(productId, investmentAccountNumber)
                } else {
                    false
                }
                // Missing account details fail here and end in the exception handler
                details as InvestmentAccountDetails
                analytics.trackManageAccountPageLoad()
                updateViewState {
                    // Missing detail fields become empty strings before formatting. The TFN
                    // option shows only when the current value is above zero.
                    SuccessState(
                        formatDateForDisplay(details.accountOpenDate.orEmpty()),
                        details.settlementAccountName.orEmpty(),
                        ValueFormatterBsb.finalFormattedValue(details.settlementAccountBsb.orEmpty()),
                        ValueFormatterAccountNumber.finalFormattedValue(details.settlementAccountNumber.orEmpty()),
                        showTfnOption = accountCurrentValue > 0.0,
                        isTfnShared = allowShareTfn,
                        offeringCode = details.productType.productId,
                        accountId = investmentAccountNumber,
                        noEligibleAccountErrorCode = details.noEligibleAccountErrorCode.orEmpty(),
                        content = content,
                        showStatementsOption = commSecAccountDetailsSwitch.isInvestmentStatementsEnabled,
                    )
                }
            }
        }
    }

    // Each event maps to exactly one analytics call, and none of them changes the view state. The
    // when is exhaustive, so adding an event type forces a new branch here.
    override fun onUiEvent(uiEvent: ManageAccountUiEvent) = when (uiEvent) {
        ManageAccountUiEvent.CantManageAccountErrorClick -> {
            analytics.trackCantManageAccountErrorAction()
        }
        ManageAccountUiEvent.ChangeLinkedAccountClick -> {
            analytics.trackChangeLinkedAccountAction()
        }
        ManageAccountUiEvent.CloseAccountClick -> {
            analytics.trackCloseAccountAction()
        }
        ManageAccountUiEvent.PrimaryErrorActionClick -> {
            analytics.trackManageAccountErrorAction()
        }
        ManageAccountUiEvent.TfnClick -> {
            analytics.trackShareTfnAction()
        }
        ManageAccountUiEvent.NoEligibleAccountLinkClick -> {
            analytics.trackNoLinkedAccountLinkAction()
        }
        ManageAccountUiEvent.ViewStatementsHistoryClick -> {
            analytics.trackManageAccountViewStatementsHistoryAction()
        }
    }

    // Turns a year-month-day string into day, short month name and full year, with no leading zero
    // on the day. An empty or malformed input is caught and returns an empty string instead of
    // failing the load.
    private fun formatDateForDisplay(date: String) = try {
        LocalDate
            .parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.UK))
            .format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK))
    } catch (e: DateTimeParseException) {
        ""
    }
}
