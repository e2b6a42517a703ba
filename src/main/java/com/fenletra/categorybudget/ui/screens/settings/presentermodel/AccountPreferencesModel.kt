/*
 * Builds the list of accounts shown on the account preferences screen by joining each stored
 * preference setting with the loaded account of the same number. It also keeps maps of existing
 * and updated preferences keyed by account number. Accounts are awaited before any lookup. Loading
 * fills existingPreferences as a side effect. Saving sends only updatedPreferences, which this
 * class never fills, so callers must add edits between load and save. setCycle passes straight
 * through to CycleModel.
 */
package com.fenletra.categorybudget.ui.screens.settings.presentermodel

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.categorybudget.business.CycleModel
import com.fenletra.categorybudget.ui.screens.settings.view.AccountPreferencesListItem
import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesUseCase
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.reactive.awaitSingle

class AccountPreferencesModel @Inject constructor(
    private val userPreferencesUseCase: UserPreferencesUseCase,
    private val model: CycleModel,
    private val accountsModel: AccountsModel
) {
    /**
     * Keyed by account number and filled only by loadUserPreferences. Entries are never removed,
     * so a reload overwrites matching keys but keeps the others.
     */
    var existingPreferences: HashMap<String, AccountItem> = HashMap()
    /**
     * Holds the edited preferences; only its values are sent by saveUserPreferences.
     */
    var updatedPreferences: HashMap<String, AccountItem> = HashMap()

    suspend fun loadUserPreferences(): List<AccountPreferencesListItem> {
        // Waits for the single emission of the account load so getAccountByNumber below can find
        // accounts; the loaded value itself is discarded.
        accountsModel.loadAccounts().toFlowable().awaitSingle()
        return userPreferencesUseCase.getUserPreferences().settings.mapNotNull { item ->
            val account = accountsModel.getAccountByNumber(item.number)
            // mapNotNull drops a setting with no matching account or one whose account is a
            // MySpend savings account.
            if (account != null && !account.isMySpendSavingsAccount) {
                account.let {
                    val accountName: String? = it.accountName
                    val accountNumber: String? = item.number
                    val formattedAccountNumber: String? = it.getFormattedNumber()
                    val availableFunds: String? = it.availableFundsAmountAUD.toString()
                    val isEnabled: Boolean? = item.include

                    // If any field is null the item is dropped, so existingPreferences records
                    // only settings that appear in the returned list.
                    if (accountName != null && accountNumber != null && formattedAccountNumber != null && availableFunds != null && isEnabled != null) {
                        existingPreferences[accountNumber] = item
                        AccountPreferencesListItem.AccountItem(
                            accountName = accountName,
                            accountNumber = accountNumber,
                            formattedAccountNumber = formattedAccountNumber,
                            availableFunds = availableFunds,
                            isEnabled = isEnabled
                        )
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }
    }

    suspend fun saveUserPreferences() {
        // With no updates, the use case is not called at all.
        if (!updatedPreferences.values.isEmpty()) {
            userPreferencesUseCase.setUserPreferences(updatedPreferences.values.toList())
        }
    }

    suspend fun setCycle(cycleFrequency: Frequency, cycleDate: Date) {
        model.updateCycleDetails(cycleFrequency, cycleDate)
    }
}
