/*
 * Works out which of a profile's accounts show in the simple balance view and which stay
 * unselected. getSetting loads accounts for getSettingForAccounts, which narrows them to one
 * profile and reads its stored comma-separated ids. If none are stored, the first three accounts
 * in the user's order are chosen and saved once the profile has accounts.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import com.fenletra.accounts.dashboard.ui.models.ProfileAccounts
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsFilter
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsPreferences
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitSingle

class SimpleBalanceCustomisationManager @Inject constructor(
    private val accountsModel: AccountsModel,
    private val accountsPreferences: AccountsPreferences,
    private val accountsFilter: AccountsFilter,
) {

    private fun getCustomisationSetting(
        profileAccounts: ProfileAccounts,
        selectedIds: List<String>,
    ): SimpleBalanceSetting {
        // Selection keeps the stored order; ids missing from the profile are dropped, and a
        // repeated id yields a repeated account.
        val selectedAccounts = selectedIds
            .mapNotNull { id -> profileAccounts.accounts.firstOrNull { it.id == id } }
        // Unselected accounts follow the user's saved account order, with every selected account
        // removed by equality.
        val remainingAccounts = accountsModel
            .sortAccounts(
                profileAccounts.accounts,
                accountsPreferences.getAccountsOrder(profileAccounts.profileId)
            )
            .orEmpty()
            .toMutableList()
            .apply { removeAll(selectedAccounts) }
        return SimpleBalanceSetting(selectedAccounts, remainingAccounts, profileAccounts.profileId)
    }

    private fun getDefaultSetting(
        profileAccounts: ProfileAccounts,
    ): SimpleBalanceSetting {
        val allAccounts = accountsModel.sortAccounts(
            profileAccounts.accounts,
            accountsPreferences.getAccountsOrder(profileAccounts.profileId)
        ).orEmpty()
        // Example: sorted accounts A to E give A, B, C selected and D, E unselected; with two
        // accounts both are selected.
        return SimpleBalanceSetting(
            selectedAccounts = allAccounts.take(MAXIMUM_ACCOUNTS_NUM_IN_SIMPLE_BALANCE),
            unSelectedAccounts = allAccounts.drop(MAXIMUM_ACCOUNTS_NUM_IN_SIMPLE_BALANCE),
            profileId = profileAccounts.profileId
        )
    }

    suspend fun getSetting(): SimpleBalanceSetting =
        getSettingForAccounts(
            accountsModel.loadAccountsForSimpleBalance().awaitSingle()
        )

    suspend fun getSettingForAccounts(
        accounts: List<AccountSummary>,
    ): SimpleBalanceSetting {
        val profileAccounts = accountsFilter.filterAccountsByProfile(accounts)

        // A stored string always takes priority over the default, even when none of its ids still
        // match.
        accountsPreferences.getSimpleBalanceCustomisation(profileAccounts.profileId)?.let {
            getCustomisationSetting(
                profileAccounts,
                it.split(",")
            )?.let { return it }
        }

        // Default setting
        val defaultSetting = getDefaultSetting(profileAccounts)
        // Saving the default means later calls read it back as a stored customisation.
        saveSettingIfRequired(
            defaultSetting.selectedAccounts.map { it.id },
            profileAccounts.accounts.isNotEmpty(),
            defaultSetting.profileId
        )
        return defaultSetting
    }

    fun saveSettingIfRequired(
        accountIds: List<String>,
        hasVisibleAccountsInProfile: Boolean,
        profileId: String?
    ) {
        // Only save when there is any visible account in the current profile.
        if (hasVisibleAccountsInProfile) {
            accountsPreferences.saveSimpleBalanceCustomisation(accountIds, profileId)
        }
    }
}
