/*
 * Runs the form for creating a manual bill. At construction it reads the eligible accounts from
 * the navigation arguments and picks the starting UI state. User intentions arrive through
 * onIntention and are routed to private handlers. The chosen frequency and the selected account
 * are kept as mutable fields between intentions and are read when the bill is submitted.
 * Submission runs in a coroutine, and its outcome, like other one-off actions, is sent to the view
 * as events rather than state.
 */
package com.fenletra.billsense.ui.manualbill.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.business.model.ManualBill
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention.AddManualBill
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention.CloseActionClicked
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention.DiscardChanges
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention.DismissErrorDialog
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention.DismissMoreThanHundredManualBillErrorDialog
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention.KeepEditing
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention.ManualBillFrequencySelected
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention.OnEligibleAccountSelection
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention.SetRelatedAccountData
import com.fenletra.billsense.ui.manualbill.view.contract.ManualBillCreation.UserIntention.ShowFrequency
import com.fenletra.billsense.ui.manualbill.view.fragment.AddManualBillFragmentArgs
import com.fenletra.business.dto.Currency
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Response code that, when the add call returns no data, selects the bill-limit dialog instead of
 * the generic error.
 */
private const val HUNDRED_MANUAL_BILLS_ERROR_CODE = "BS-001"

class ManualBillViewModel @Inject constructor(
    private val analytics: BillHubAnalytics,
    private val model: ManualBillModel,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ManualBillCreation.UiState, ManualBillCreation.ViewModelEvent, Intention>(
    ManualBillCreation.UiState.Loading
) {
    /**
     * Read once from the saved state, so the account list stays fixed for the life of the view
     * model; showRelatedAccountList changes isChecked on these same objects.
     */
    private val args: AddManualBillFragmentArgs = AddManualBillFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val eligibleAccounts: List<EligibleAccount> = args.eligibleAccountsArguments.eligibleAccounts

    /**
     * Catches anything thrown in the addManualBill coroutine. It hides progress first so the
     * spinner is not left showing, then logs the exception and shows the generic error.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        fireEvent(ManualBillCreation.ViewModelEvent.HideProgress)
        Timber.e(exception)
        fireEvent(ManualBillCreation.ViewModelEvent.ShowError)
    }

    /**
     * Its accountNumber becomes billAccountNumber on submit, so null here sends a bill with no
     * account.
     */
    private var eligibleAccountSelected: EligibleAccount? = null

    /**
     * An empty list shows the no-account state with the payment end date; otherwise the first
     * account is preselected and shown. For example, with accounts [A, B], A is selected.
     */
    init {
        if (eligibleAccounts.isEmpty()) {
            updateViewState { ManualBillCreation.UiState.SetNoRelatedAccount(showPaymentEndDate = true) }
        } else {
            eligibleAccountSelected = eligibleAccounts.first()
            updateViewState { ManualBillCreation.UiState.SetRelatedAccount(eligibleAccounts.first(), true) }
        }
    }

    /**
     * Any Intention that is not a UserIntention fails this cast with a ClassCastException.
     */
    override fun onIntention(intention: Intention) {
        onIntention(intention as UserIntention)
    }

    fun onIntention(intention: ManualBillCreation.UserIntention) {
        when (intention) {
            is AddManualBill -> onAddManualBillClicked(intention.manualBill)
            is ManualBillFrequencySelected -> onFrequencySelected(intention.frequency)
            is ShowFrequency -> showFrequencyPickerDialog()
            is CloseActionClicked -> checkFormIsEmptyOrNot(intention.manualBill)
            is KeepEditing -> onKeepEditingClicked()
            is DiscardChanges -> onDiscardProgressClicked()
            is OnEligibleAccountSelection -> updateEligibleAccount(intention.eligibleAccount)
            is SetRelatedAccountData -> showRelatedAccountList()
            is DismissErrorDialog -> dismissActionDialog()
            is DismissMoreThanHundredManualBillErrorDialog -> closeMoreThanHundredManualBillErrorDialog()
        }
    }

    private fun addManualBill(bill: ManualBill) {
        viewModelScope.launch(apiExceptionHandler) {
            fireEvent(ManualBillCreation.ViewModelEvent.ShowProgress)
            // Frequency comes from editableFrequency, not from bill.billFrequency, and the amount
            // is always tagged with the AUD currency code.
            val manualBillInfo = ManualBillInfo(
                billName = bill.billName,
                frequency = editableFrequency,
                amount = CurrencyAmount(bill.billAmount, Currency.AUD.code()),
                nextDueDate = bill.billPaymentDate,
                paymentEndDate = bill.paymentEndDate,
                billAccountNumber = eligibleAccountSelected?.accountNumber
            )
            // Suspends; any exception skips the code below and goes to apiExceptionHandler.
            val response = model.addManualBill(manualBillInfo)
            fireEvent(ManualBillCreation.ViewModelEvent.HideProgress)

            // Data is checked first, so a response carrying both data and the limit code counts as
            // success.
            when {
                // A response with neither data nor the bill-limit code shows the generic error,
                // with progress already hidden.
                response.data != null -> fireEvent(ManualBillCreation.ViewModelEvent.BillAddedSuccessfully)
                // If the message is null, checkNotNull throws inside the coroutine, and the
                // handler hides progress again and shows the generic error.
                response.code == HUNDRED_MANUAL_BILLS_ERROR_CODE -> fireEvent(
                    ManualBillCreation.ViewModelEvent.ShowMoreThanHundredManualBillErrorDialog(
                        checkNotNull(response.message)
                    )
                )
                else -> fireEvent(ManualBillCreation.ViewModelEvent.ShowError)
            }
        }
    }

    /**
     * Null until a frequency is picked. It is passed to the picker so the current choice can be
     * shown, and it is submitted as is, so it is null if none was ever picked.
     */
    private var editableFrequency: Frequency? = null

    /**
     * If all four listed fields are null or empty, the screen closes at once; otherwise the user
     * is asked to confirm discarding. paymentEndDate is not checked, so a form with only an end
     * date filled closes without a prompt.
     */
    private fun checkFormIsEmptyOrNot(manualBill: ManualBill) {
        analytics.trackInteractionV2("manual-bill-form", "cancel")
        val fieldsMut = with(manualBill) { listOf(billName, billFrequency, billAmount, billPaymentDate) }
        // This check works on the text form fields, so billFrequency here is separate from
        // editableFrequency.
        if (fieldsMut.all(String?::isNullOrEmpty)) {
            fireEvent(ManualBillCreation.ViewModelEvent.CloseScreen)
        } else {
            showProgressDisclaimerDialog()
        }
    }

    /**
     * Dismissing the limit dialog leaves the screen rather than returning to the form.
     */
    private fun closeMoreThanHundredManualBillErrorDialog() {
        analytics.trackInteractionV2("manual-bill-form", "error-morethan-100bills")
        fireEvent(ManualBillCreation.ViewModelEvent.CloseScreen)
    }

    /**
     * Only records analytics; no state or event changes.
     */
    private fun dismissActionDialog() {
        analytics.trackInteractionV2("manual-bill-form", "cannot-add-error")
    }

    private fun onAddManualBillClicked(manualBill: ManualBill) {
        analytics.trackInteractionV2("manual-bill-form", "add")
        addManualBill(manualBill)
    }

    /**
     * Closes without saving anything entered.
     */
    private fun onDiscardProgressClicked() {
        analytics.trackInteractionV2("manual-bill-form", "discard")
        fireEvent(ManualBillCreation.ViewModelEvent.CloseScreen)
    }

    /**
     * Only stores the value; no event or state update follows.
     */
    private fun onFrequencySelected(frequency: Frequency) {
        editableFrequency = frequency
    }

    /**
     * Records analytics only; the form is left as it was.
     */
    private fun onKeepEditingClicked() {
        analytics.trackInteractionV2("manual-bill-form", "keep-editing")
    }

    private fun showFrequencyPickerDialog() {
        fireEvent(ManualBillCreation.ViewModelEvent.ShowFrequency(editableFrequency))
    }

    private fun showProgressDisclaimerDialog() {
        fireEvent(ManualBillCreation.ViewModelEvent.ShowDisclaimerDialog)
    }

    private fun showRelatedAccountList() {
        // Marks exactly the account equal to the current selection and clears the rest. With no
        // selection, no account is checked.
        eligibleAccounts.forEach {
            it.isChecked = it == eligibleAccountSelected
        }
        fireEvent(ManualBillCreation.ViewModelEvent.ShowRelatedAccounts(eligibleAccounts))
    }

    /**
     * Passing null clears the selection and switches to the no-account state, so a later submit
     * sends no account number.
     */
    private fun updateEligibleAccount(eligibleAccount: EligibleAccount?) {
        eligibleAccountSelected = eligibleAccount
        when {
            eligibleAccount != null ->
                updateViewState { ManualBillCreation.UiState.SetRelatedAccount(eligibleAccount, true) }
            else ->
                updateViewState { ManualBillCreation.UiState.SetNoRelatedAccount(true) }
        }
    }
}
