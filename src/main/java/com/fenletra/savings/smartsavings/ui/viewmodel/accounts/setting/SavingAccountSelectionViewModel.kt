/*
 * Handles picking a saving account for a source account and saving that choice. handleSavedState
 * reads the source account and any previously chosen account number from saved state. It must run
 * before getEligibleAccounts or onNext, since both read fromAccount. onNext launches the update in
 * viewModelScope and reports progress, success or failure to the screen as events.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.business.models.AccountListingPageContent
import com.fenletra.savings.smartsavings.business.models.EligibleAccounts
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection
import com.fenletra.savings.smartsavings.ui.view.contract.AccountUi
import com.fenletra.savings.smartsavings.ui.viewmodel.accounts.BaseAccountViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class SavingAccountSelectionViewModel @Inject constructor(
    savedState: SavedStateHandle,
    intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: SettingsAnalytics
) : BaseAccountViewModel(savedState, intelligentSavingsModel, analytics) {

    /**
     * Source account read from KEY_ACCOUNT_FROM; reading it before handleSavedState has set it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fromAccount: Account
    /**
     * Stays null when saved state has no KEY_ACCOUNT_TO entry, and is exposed as
     * prevSelectedAccountNumber.
     */
    private var prevSelectedToAccountNumber: String? = null

    override val isSavingAccountSelection: Boolean
        get() = true

    override val pageName: String
        get() = "edit-savings-account"

    override val prevSelectedAccountNumber: String?
        get() = prevSelectedToAccountNumber

    /**
     * The eligible saving accounts are looked up for the current fromAccount, so this needs
     * handleSavedState to have run first.
     */
    override suspend fun getEligibleAccounts(): EligibleAccounts {
        return intelligentSavingsModel.getEligibleSavingAccounts(fromAccount)
    }

    override suspend fun getPageContent(): AccountListingPageContent {
        return intelligentSavingsModel.getAccountSettingPageContent().savingAccountsContent
    }

    override fun handleSavedState(savedStateHandle: SavedStateHandle) {
        prevSelectedToAccountNumber = savedStateHandle[KEY_ACCOUNT_TO]
        // A missing source account fails at once with IllegalStateException, while a missing
        // KEY_ACCOUNT_TO is allowed and leaves the previous selection null.
        fromAccount = savedStateHandle[KEY_ACCOUNT_FROM]
            ?: throw IllegalStateException("Tran account info missing in saved state")
    }

    override fun tagNextButtonInteraction(selectedAccount: AccountUi) {
        analytics.tagSave(selectedAccount.salesProductId, pageName)
    }

    override fun onNext(selectedAccount: Account) {
        viewModelScope.launch(apiUpdateExceptionHandler) {
            // UpdatingAccounts is fired before the update call, so on failure the screen sees it
            // followed by AccountUpdateFailure instead of AccountUpdateSuccess.
            fireEvent(AccountSelection.ViewModelEvent.UpdatingAccounts)
            fireEvent(
                AccountSelection.ViewModelEvent.AccountUpdateSuccess(
                    intelligentSavingsModel
                        .updateAccountSelection(fromAccount, selectedAccount)
                )
            )
        }
    }

    // Generic exception handler for confirm selection flow
    private val apiUpdateExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        // Runs for exceptions thrown inside the launched update: it logs, fires the failure event
        // and tags the save error, and no success event follows.
        fireEvent(AccountSelection.ViewModelEvent.AccountUpdateFailure)
        analytics.tagErrorSaving()
    }
}
