/*
 * Lets the user pick a transaction account from the eligible ones, using a SettingItem.AccountItem
 * from saved state as the current setting. That item's tranAccount is reported as the prior
 * selection. On next, it checks whether the chosen account has any eligible saving accounts. It
 * then either asks the screen to show the saving account list, passing along the item's current
 * saving account, or reports that none are eligible. handleSavedState must run before
 * prevSelectedAccountNumber or onNext are used, because both read the lateinit accountItem.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.business.models.AccountListingPageContent
import com.fenletra.savings.smartsavings.business.models.EligibleAccounts
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection
import com.fenletra.savings.smartsavings.ui.view.contract.AccountUi
import com.fenletra.savings.smartsavings.ui.viewmodel.accounts.BaseAccountViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TranAccountSelectionViewModel @Inject constructor(
    savedState: SavedStateHandle,
    intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: SettingsAnalytics
) : BaseAccountViewModel(savedState, intelligentSavingsModel, analytics) {

    override val isSavingAccountSelection: Boolean
        get() = false

    override val pageName: String
        get() = "edit-income-account"

    /**
     * Restored from KEY_SETTING_ITEM and holds both the tranAccount and savingAccount read below.
     */
    private lateinit var accountItem: SettingItem.AccountItem

    override val prevSelectedAccountNumber: String?
        get() = accountItem.tranAccount

    override suspend fun getEligibleAccounts(): EligibleAccounts {
        // Unlike the saving-account lookup, this call takes no selected account, so it does not
        // read saved state.
        return intelligentSavingsModel.getEligibleTransactionAccounts()
    }

    override suspend fun getPageContent(): AccountListingPageContent {
        return intelligentSavingsModel.getAccountSettingPageContent()
            .transactionAccountsContent
    }

    override fun handleSavedState(savedStateHandle: SavedStateHandle) {
        // A missing setting item fails at once with IllegalStateException, since
        // prevSelectedAccountNumber and onNext both read it.
        accountItem = savedStateHandle[KEY_SETTING_ITEM]
            ?: throw IllegalStateException("Account info missing in saved state")
    }

    override fun tagNextButtonInteraction(selectedAccount: AccountUi) {
        // This is tagged as next rather than save, because the choice is not stored here and only
        // leads to the saving account check.
        analytics.tagNext(selectedAccount.salesProductId, pageName)
    }

    override fun onNext(selectedAccount: Account) {
        viewModelScope.launch(apiExceptionHandler) {
            // Example: if the chosen account's eligible saving account list is empty, the else
            // branch fires NoEligibleSavingAccounts and no list is shown.
            if (hasEligibleSavingAccounts(selectedAccount)) {
                fireEvent(
                    AccountSelection.ViewModelEvent.ShowSavingAccountList(
                        selectedAccount,
                        accountItem.savingAccount
                    )
                )
            } else {
                fireEvent(AccountSelection.ViewModelEvent.NoEligibleSavingAccounts)
            }
        }
    }

    /**
     * Looks up the chosen account's eligible saving accounts only to test whether the list is
     * non-empty, and discards the accounts themselves.
     */
    private suspend fun hasEligibleSavingAccounts(selectedAccount: Account): Boolean {
        return intelligentSavingsModel
            .getEligibleSavingAccounts(selectedAccount)
            .accounts
            .isNotEmpty()
    }
}
