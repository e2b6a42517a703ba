/*
 * Backs the screen for choosing a bill's related account, reading its account list and flags from
 * SavedStateHandle at construction. In the predicted-bill flow it keeps the choice itself: it
 * rewrites each account's isChecked flag and re-emits a Success list. On save it sends the biller,
 * carrying the chosen account number, to ManualBillModel.editManualBill. In the other flow each
 * selection is passed straight out as an event, and the outcome of a save is also reported through
 * fired events.
 */
package com.fenletra.billsense.ui.manualbill.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.billsense.ui.manualbill.view.adapter.AccountViewItems
import com.fenletra.billsense.ui.manualbill.view.adapter.NoRelatedAccountItem
import com.fenletra.billsense.ui.manualbill.view.adapter.RelatedAccountListItem
import com.fenletra.billsense.ui.manualbill.view.contract.RelatedAccountSelection
import com.fenletra.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class RelatedAccountViewModel @Inject constructor(
    private val model: ManualBillModel,
    private val analytics: BillHubAnalytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<
        RelatedAccountSelection.UiState,
        RelatedAccountSelection.ViewModelEvent,
        RelatedAccountSelection.UserIntention
        >(RelatedAccountSelection.UiState.Loading) {

    // Required: construction throws IllegalStateException if the argument or its account list is
    // absent. These same account objects are mutated later, so their isChecked flags hold the
    // current choice.
    private val eligibleAccounts =
        checkNotNull(savedStateHandle.get<EligibleAccountsArguments>("eligibleAccountsArguments")?.eligibleAccounts)
    // Also required; it decides whether a selection is kept here or forwarded as an event.
    private val predictedBillFlow = checkNotNull(savedStateHandle.get<Boolean>("predictedBillFlow"))
    // Optional; when null, saving does nothing at all, not even the switch to Loading.
    private val biller = savedStateHandle.get<ManualBillInfo>("biller")
    // Catches exceptions thrown inside the save coroutine, logs them and fires ShowError.
    private val apiExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            fireEvent(RelatedAccountSelection.ViewModelEvent.ShowError)
        }
    // Assigned only in the predicted-bill flow, so a save outside that flow sends a null account
    // number.
    private var selectedAccount: EligibleAccount? = null

    init {
        if (predictedBillFlow) {
            analytics.trackPageV2("edit-predicted-bill-related-account")
            // singleOrNull gives null when zero or several accounts are checked, so a start state
            // with two checked accounts counts as no selection.
            selectedAccount = eligibleAccounts.singleOrNull { eligibleAccount -> eligibleAccount.isChecked }
        }
        updateViewState { RelatedAccountSelection.UiState.Success(buildRelatedAccountListData(eligibleAccounts)) }
    }

    override fun onIntention(intention: RelatedAccountSelection.UserIntention) {
        when (intention) {
            RelatedAccountSelection.UserIntention.OnBackButtonClicked -> trackCancelAnalytics()
            RelatedAccountSelection.UserIntention.OnSaveClicked -> updateManualBillAccount()
            is RelatedAccountSelection.UserIntention.OnEligibleAccountSelection -> updateEligibleAccount(intention.eligibleAccount)
        }
    }

    // Emits one row per account, followed by a single trailing no-account row that is selected
    // only when no account is checked. Example: three accounts with none checked give four items,
    // the last one selected; a null list gives only the trailing row, unselected.
    private fun buildRelatedAccountListData(relatedAccounts: List<EligibleAccount>?): List<AccountViewItems> =
        buildList {
            relatedAccounts?.forEach { eligibleAccount ->
                add(RelatedAccountListItem(eligibleAccount))
            }
            add(
                NoRelatedAccountItem(
                    userSelected = relatedAccounts?.none { eligibleAccount -> eligibleAccount.isChecked } ?: false
                )
            )
        }

    private fun trackCancelAnalytics() {
        analytics.trackInteractionV2("edit-predicted-bill-related-account", "cancel")
    }

    private fun updateEligibleAccount(eligibleAccount: EligibleAccount?) {
        if (predictedBillFlow) {
            selectedAccount = eligibleAccount
            // Radio behaviour: only the account equal to the selection stays checked. A null
            // selection clears every flag, so the no-account row is selected when the list is
            // rebuilt.
            eligibleAccounts.forEach { account ->
                account.isChecked = account == selectedAccount
            }
            updateViewState { RelatedAccountSelection.UiState.Success(buildRelatedAccountListData(eligibleAccounts)) }
        } else {
            fireEvent(RelatedAccountSelection.ViewModelEvent.OnEligibleAccountSelected(eligibleAccount))
        }
    }

    private fun updateManualBillAccount() {
        if (biller != null) {
            analytics.trackInteractionV2("edit-predicted-bill-related-account", "save")
            // Loading is set before the request; an unsuccessful result restores the account list
            // and fires an error event.
            updateViewState { RelatedAccountSelection.UiState.Loading }
            viewModelScope.launch(apiExceptionHandler) {
                // With no selection, the copied biller's account number is set to null.
                val manualBillInfo = biller.copy(billAccountNumber = selectedAccount?.accountNumber)
                val result = model.editManualBill(bill = manualBillInfo)
                if (result.isSuccessful) {
                    fireEvent(RelatedAccountSelection.ViewModelEvent.OnBillUpdated(selectedAccount))
                } else {
                    updateViewState { RelatedAccountSelection.UiState.Success(buildRelatedAccountListData(eligibleAccounts)) }
                    fireEvent(RelatedAccountSelection.ViewModelEvent.ShowError)
                }
            }
        }
    }
}
