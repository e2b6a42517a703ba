package com.fenletra.qrcardless.ui.viewmodel.deposit

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.model.QrAddressBookModel
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.contract.common.FirstTimePaymentDialogType
import com.fenletra.qrcardless.ui.contract.deposit.DepositToSomeoneUiState
import com.fenletra.qrcardless.ui.contract.deposit.ViewModelEvent
import com.fenletra.qrcardless.ui.flag.QRCardlessUIUpliftFlag
import java.util.SortedMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class DepositToSomeoneViewModel @Inject constructor(
    private val qrAddressBookModel: QrAddressBookModel,
    private val qrTransactionAnalytics: QrTransactionAnalytics,
    private val qrCodeTransactionsModel: QrCodeTransactionsModel,
    private val qrCardlessUIUpliftFlag: QRCardlessUIUpliftFlag,
) : BaseStateViewModel<DepositToSomeoneUiState, ViewModelEvent>(
    DepositToSomeoneUiState(
        isLoading = true,
    ),
) {
    private var searchQuery: String = ""
    private var accountsList: List<Account> = emptyList()
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            updateViewState {
                // Replaces the whole state instead of copying it, so any selection, dialog or flag
                // value held so far is reset to its default.
                DepositToSomeoneUiState(
                    isError = true,
                )
            }
        }
    private val firstTimePaymentExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable.message)
        // A failed first-time check still moves on to the deposit, the same as a payee already
        // paid before.
        showFirstTimePaymentDialogType(FirstTimePaymentDialogType.DepositNavigation)
    }

    init {
        // Load the address book accounts, then apply the current search to them.
        viewModelScope.launch(coroutineExceptionHandler) {
            // The load finishes after init returns, so any search typed in the meantime is already
            // held in searchQuery and is applied here.
            accountsList = qrAddressBookModel.getAddressBookAccounts()
            updateAccountSearch(searchQuery)
        }
        updateFlag()
    }

    override fun onUiEvent(uiEvent: ViewModelEvent) {
        when (uiEvent) {
            is ViewModelEvent.SearchAccount -> updateAccountSearch(uiEvent.searchFor.alphaNumeric())
            is ViewModelEvent.AccountSelected -> {
                onAccountSelected(uiEvent.accountTileData)
            }
            ViewModelEvent.ClearSearch -> clearSearch()
            ViewModelEvent.AddressBookPageLoad -> onDepositToSomeOneLaunched()
            ViewModelEvent.NewDeposit -> onNewDeposit()
            ViewModelEvent.TapToSavedAccount -> onTapToSavedAccount()
            // Dismissing the dialog and resetting navigation both clear the dialog type to null.
            ViewModelEvent.DismissDialog -> showFirstTimePaymentDialogType(null)
            ViewModelEvent.ResetNavigation -> showFirstTimePaymentDialogType(null)
            ViewModelEvent.UpdateUiUpliftFlag -> updateFlag()
        }
    }

    // Keeps only the letters, digits and spaces of the text.
    private fun String.alphaNumeric(): String = filter { it.isLetterOrDigit() || it == ' ' }

    private fun clearSearch() {
        searchQuery = ""
        updateAccountSearch(searchQuery)
    }

    // Groups the accounts matching the search by the first character of their name.
    private fun getFilteredAccountsMap(): SortedMap<Char, List<Account>> {
        // Matching is a case-insensitive substring test, so an empty query keeps every account
        // that has a name (the state groups accounts under a letter, so a nameless one has none).
        val filteredAccountList = accountsList.filter {
            // use .contains not .startsWith
            it.accountName.isNotEmpty() && it.accountName.lowercase().contains(searchQuery.lowercase())
        }

        // Grouping uses the upper-case form of the first character, so "alex" and "Alex" land in
        // the same group. The sorted map orders keys by character code.
        return filteredAccountList.groupBy {
            it.accountName.first().uppercaseChar()
        }.toSortedMap()
    }

    private fun onAccountSelected(accountTileData: AccountTileData) {
        updateViewState { state ->
            state.copy(
                selectedAccountTileData = accountTileData,
            )
        }

        val account = Account(
            accountName = accountTileData.accountName,
            bsb = accountTileData.accountBsb.toString(),
            accountNumber = accountTileData.accountNumber.toString(),
            accountBalance = accountTileData.accountAvailableFunds,
            accountAvailableFunds = accountTileData.accountBalance,
        )

        // The creditor key joins BSB and account number with a plus, for example
        // "062000+12345678".
        val creditorAccountDetails = "${account.bsb}+${account.accountNumber}"

        checkFirstTimePayment(creditorAccountDetails)
    }

    /**
     * When Deposit to Someone Launched by the user
     * */
    private fun onDepositToSomeOneLaunched() {
        qrTransactionAnalytics.trackDepositAddressBook()
    }

    /**
     * When new deposit to someone selected
     * */
    private fun onNewDeposit() {
        qrTransactionAnalytics.trackDepositAddressBookInteractionSomeoneNew()
    }

    /**
     * When tap to saved account is tapped by the user
     * */
    private fun onTapToSavedAccount() {
        qrTransactionAnalytics.trackDepositAddressBookInteractionSavedAccount()
    }

    internal fun showFirstTimePaymentDialogType(paymentDialog: FirstTimePaymentDialogType?) {
        updateViewState { state -> state.copy(showFirstTimePaymentDialog = paymentDialog) }
    }

    private fun updateAccountSearch(searchFor: String) {
        searchQuery = searchFor
        val filteredAccounts = getFilteredAccountsMap()
        updateViewState { state ->
            // The state is copied, so fields not set here, such as selectedAccount, the dialog
            // and uiUpliftEnable, keep their values. isEmpty reflects the full account
            // list, not the filtered result, so a search with no matches still counts as not
            // empty.
            state.copy(
                isLoading = false,
                isError = false,
                isAccountListEmpty = accountsList.isEmpty(),
                searchQuery = searchQuery,
                accountsMap = filteredAccounts,
            )
        }
    }

    private fun updateFlag() {
        // Copies the state so that only uiUpliftEnable changes.
        updateViewState { state -> state.copy(uiUpliftEnable = qrCardlessUIUpliftFlag.variation()) }
    }

    fun checkFirstTimePayment(creditorAccountDetails: String) {
        viewModelScope.launch(firstTimePaymentExceptionHandler) {
            // The progress dialog stays up until the result or the exception handler replaces it.
            showFirstTimePaymentDialogType(FirstTimePaymentDialogType.ProgressDialog)
            val firstTimePayment =
                qrCodeTransactionsModel.getFirstTimePaymentCheck(creditorAccountDetails)

            // isFirstTimePayment is nullable. Only true leads to the payee search, and null is
            // handled the same as false.
            when (firstTimePayment.isFirstTimePayment) {
                true -> showFirstTimePaymentDialogType(FirstTimePaymentDialogType.PayeeSearchDialog)
                false -> showFirstTimePaymentDialogType(FirstTimePaymentDialogType.DepositNavigation)
                else -> showFirstTimePaymentDialogType(FirstTimePaymentDialogType.DepositNavigation)
            }
        }
    }
}
