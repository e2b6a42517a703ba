/*
 * Runs a form for depositing to a new payee. Each edit event runs a validator for the name, BSB or
 * account number and stores the typed text with its error state in the view state. On
 * ValidatePayeeDetail all three fields are checked again; if every one passes and none is empty, a
 * progress bar shows while the BSB is looked up, the address book is loaded, and either a dialog
 * reports a matching saved payee or a pending navigation is set. A feature flag read once at
 * construction picks which validator set runs, and a shared exception handler turns coroutine
 * failures into a generic error dialog.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAccountName
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAccountNumber
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.QrBsbDetail
import com.fenletra.qrcardless.business.model.QrAddressBookModel
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.deposit.InputState
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositEvent
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositUiState
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositUiState.ErrorDialogType
import com.fenletra.qrcardless.ui.view.common.ValueValidatorQrBsb
import com.fenletra.qrcardless.ui.view.lumen.util.valuevalidator.ValueValidatorQrCardlessAccountName
import com.fenletra.qrcardless.ui.view.lumen.util.valuevalidator.ValueValidatorQrCardlessAccountNumber
import com.fenletra.qrcardless.ui.view.lumen.util.valuevalidator.ValueValidatorQrCardlessBsb

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Only the flag's variation at construction is kept, so a later change to the flag does not switch
 * validators for this instance.
 */
internal class DepositToSomeoneNewViewModel @Inject constructor(private val qrCodeTransactionsModel: QrCodeTransactionsModel,
                                            private val qrAddressBookModel: QrAddressBookModel,
                                            qRCardlessLumenUplift: QRCardlessLumenUpliftFlag) :
    BaseStateViewModel<ThirdPartyDepositUiState, BaseUiEvent>(ThirdPartyDepositUiState()) {

    /**
     * Starts true. Only the submit path through doSearchPayee reads it; the NavigateToPayeeSearch
     * event always passes false instead.
     */
    private val addToAddressBook = mutableStateOf(true)

    /**
     * Attached to both launched coroutines, so a failure in getBsbDetails or
     * getAddressBookAccounts ends in a generic dialog. showErrorDialog also hides the progress
     * bar, so the spinner does not stay on.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        showErrorDialog(ErrorDialogType.GenericErrorDialog)
    }

    /**
     * Empty until the first fetch finishes, and replaced on every fetchAllPayees call.
     */
    private var accountsList = listOf<Account>()

    private val isQRCardlessLumenUplift = qRCardlessLumenUplift.variation()

    /**
     * The cast throws ClassCastException for any event that is not a ThirdPartyDepositEvent.
     */
    override fun onUiEvent(event: BaseUiEvent) {
        onUiEvent(event as ThirdPartyDepositEvent)
    }

    fun onUiEvent(uiEvent: ThirdPartyDepositEvent) {
        when (uiEvent) {
            is ThirdPartyDepositEvent.UpdateAccountName -> validateAccountName(uiEvent.accountName)
            is ThirdPartyDepositEvent.UpdateBsb -> validateAccountBsb(uiEvent.bsb)
            is ThirdPartyDepositEvent.UpdateAccountNumber -> validateAccountNumber(uiEvent.accountNumber)
            is ThirdPartyDepositEvent.UpdateToAddressBook -> shouldSaveToAddressBook(uiEvent.shouldSaveToAddressBook)
            is ThirdPartyDepositEvent.NavigateToPayeeSearch -> navigateToPayeeSearch(uiEvent.accountName, false)
            ThirdPartyDepositEvent.ResetPayeeSearchNavigation -> resetPayeeSearchNavigation()
            ThirdPartyDepositEvent.DismissErrorDialog -> resetErrorDialog()
            // Starts the submit chain: validateInputs, then validateBsbDetails, then
            // fetchAllPayees, then doSearchPayee.
            ThirdPartyDepositEvent.ValidatePayeeDetail -> validateInputs()
        }
    }

    // Shows a dialog if the entered account is already in the address book, otherwise continues to payee search.
    private fun doSearchPayee() {
        // Matching uses equality on both fields, so only a saved account with the same number and
        // BSB counts as found.
        val foundAccount = accountsList.find { account ->
            account.accountNumber == viewState.value.accountNumberState.text &&
                    account.bsb == viewState.value.bsbState.text
        }
        // A match shows a dialog with the saved account's name and sets no pending navigation.
        if (foundAccount != null) {
            showErrorDialog(ErrorDialogType.PayeeFoundDialog(foundAccount.accountName))
        } else {
            navigateToPayeeSearch(viewState.value.accountNameState.text, addToAddressBook.value)
        }
    }

    /**
     * Runs only after the BSB lookup returns BsbFound.
     */
    private fun fetchAllPayees() {
        updateProgressBar(true)
        viewModelScope.launch(coroutineExceptionHandler) {
            // If this throws, the handler shows the generic dialog and doSearchPayee is skipped.
            accountsList = qrAddressBookModel.getAddressBookAccounts()
            // The bar is cleared before the search; each branch of doSearchPayee then sets the
            // final state.
            updateProgressBar()
            doSearchPayee()
        }
    }

    /**
     * The name and save flag come from the caller, but the BSB and account number are read from
     * the current field text, which this method does not validate.
     */
    private fun navigateToPayeeSearch(accountName: String, isSaveToAddressBook: Boolean) {
        val account = Account(
            accountName = accountName,
            bsb = viewState.value.bsbState.text,
            accountNumber = viewState.value.accountNumberState.text,
            isSaveToAddressBook = isSaveToAddressBook,
        )
        // Setting pendingNavigationToPayeeSearch is the navigation signal; it stays set until
        // ResetPayeeSearchNavigation clears it. Without that reset the screen would navigate
        // again.
        updateViewState { pushViewState ->
            pushViewState.copy(
                pendingNavigationToPayeeSearch = account,
                shouldSaveToAddressBook = addToAddressBook.value,
                showProgressBar = false
            )
        }
    }

    /**
     * Clearing to null hides whichever dialog type is showing.
     */
    private fun resetErrorDialog() = updateViewState { pushViewState: ThirdPartyDepositUiState ->
        pushViewState.copy(showErrorDialog = null)
    }

    private fun resetPayeeSearchNavigation() =
        updateViewState { pushViewState: ThirdPartyDepositUiState ->
            pushViewState.copy(pendingNavigationToPayeeSearch = null)
        }

    /**
     * Writes both the backing state read by doSearchPayee and the copy in the view state, so the
     * UI and the navigation payload agree.
     */
    private fun shouldSaveToAddressBook(saveToAddressBook: Boolean) {
        addToAddressBook.value = saveToAddressBook
        updateViewState { pushViewState ->
            pushViewState.copy(shouldSaveToAddressBook = addToAddressBook.value)
        }
    }

    /**
     * Hides the progress bar, so any dialog replaces the spinner.
     */
    private fun showErrorDialog(dialogType: ErrorDialogType) = updateViewState { pushViewState ->
        pushViewState.copy(showProgressBar = false, showErrorDialog = dialogType)
    }

    /**
     * With no argument the default of false hides the bar.
     */
    private fun updateProgressBar(showProgressBar: Boolean = false) =
        updateViewState { current -> current.copy(showProgressBar = showProgressBar) }

    /**
     * The flag picks the validator. Success clears the error and Error stores its reason; in both
     * cases the text is kept, so the field shows what was typed. The result is true when the
     * stored state has no error.
     */
    private fun validateAccountBsb(bsb: String): Boolean {
        val bsbState: InputState = when (val result = if (isQRCardlessLumenUplift) {
            ValueValidatorQrCardlessBsb.validate(bsb)
        } else {
            ValueValidatorQrBsb.validate(bsb)
        }) {
            ValueValidation.Success -> viewState.value.bsbState.copy(
                text = bsb, isError = false, errorMessage = null
            )

            is ValueValidation.Error -> viewState.value.bsbState.copy(
                text = bsb, isError = true, errorMessage = result.reason
            )
        }
        updateViewState { pushViewState ->
            pushViewState.copy(bsbState = bsbState)
        }
        return !viewState.value.bsbState.isError
    }

    /**
     * Follows the same pattern as validateAccountBsb, with the account-name validators.
     */
    private fun validateAccountName(accountName: String): Boolean {
        val accountNameState: InputState = when (val result = if (isQRCardlessLumenUplift) {
            ValueValidatorQrCardlessAccountName.validate(accountName)
        } else {
            ValueValidatorAccountName.validate(accountName)
        }) {
            ValueValidation.Success -> viewState.value.accountNameState.copy(
                text = accountName, isError = false, errorMessage = null
            )

            is ValueValidation.Error -> viewState.value.accountNameState.copy(
                text = accountName, isError = true, errorMessage = result.reason
            )
        }
        updateViewState { pushViewState ->
            pushViewState.copy(accountNameState = accountNameState)
        }
        return !viewState.value.accountNameState.isError
    }

    /**
     * Follows the same pattern as validateAccountBsb, with the account-number validators.
     */
    private fun validateAccountNumber(accountNumber: String): Boolean {
        val accountNumberState: InputState = when (val result = if (isQRCardlessLumenUplift) {
            ValueValidatorQrCardlessAccountNumber.validate(accountNumber)
        } else {
            ValueValidatorAccountNumber.validate(accountNumber)
        }) {
            ValueValidation.Success -> viewState.value.accountNumberState.copy(
                text = accountNumber, isError = false, errorMessage = null
            )

            is ValueValidation.Error -> viewState.value.accountNumberState.copy(
                text = accountNumber, isError = true, errorMessage = result.reason
            )
        }
        updateViewState { pushViewState ->
            pushViewState.copy(accountNumberState = accountNumberState)
        }
        return !viewState.value.accountNumberState.isError
    }

    /**
     * The lookup uses the BSB text as it stands after validateInputs.
     */
    private fun validateBsbDetails() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // For BsbFound, fetchAllPayees launches its own coroutine, and the progress bar stays
            // on between the two.
            when (qrCodeTransactionsModel.getBsbDetails(viewState.value.bsbState.text)) {
                is QrBsbDetail.BsbFound -> fetchAllPayees()
                QrBsbDetail.BsbNotFoundError -> showErrorDialog(ErrorDialogType.BsbNotFoundErrorDialog)
                QrBsbDetail.GenericError -> showErrorDialog(ErrorDialogType.GenericErrorDialog)
            }
        }
    }

    /**
     * Each result goes into its own val before the && check, so all three validators always run
     * and every invalid field shows its error at once.
     */
    private fun validateInputs() {
        val isAccountNameValid = validateAccountName(viewState.value.accountNameState.text)
        val isBsbValid = validateAccountBsb(viewState.value.bsbState.text)
        val isAccountNumberValid = validateAccountNumber(viewState.value.accountNumberState.text)
        val accountFormDetails = listOf(
            viewState.value.accountNameState.text,
            viewState.value.bsbState.text,
            viewState.value.accountNumberState.text
        )

        // The non-empty check applies on top of the validators. For example, an empty name blocks
        // submission even if its validator returns Success. When any check fails, nothing more
        // happens beyond the field errors already written.
        if (isAccountNameValid && isBsbValid && isAccountNumberValid &&
            accountFormDetails.all { formInput -> formInput.isNotEmpty() }
        ) {
            // The bar stays on through the asynchronous lookup. It is cleared by showErrorDialog,
            // by fetchAllPayees or by navigateToPayeeSearch.
            updateProgressBar(true)
            validateBsbDetails()
        }
    }
}
