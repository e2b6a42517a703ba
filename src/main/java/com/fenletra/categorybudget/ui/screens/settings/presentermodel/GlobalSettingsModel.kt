/*
 * Loads the data for a settings screen (cycle frequency, cycle reset date and the number of
 * tracked accounts) and keeps the latest result in state. Both fetch methods wait for the accounts
 * load first, then read user preferences to count tracked accounts. fetchPageState takes cycle
 * data from the spend limit summary and throws when it is missing.
 * fetchGlobalCycleSettingsPageState takes it from the cycle settings use case and returns null
 * instead.
 */
package com.fenletra.categorybudget.ui.screens.settings.presentermodel

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.categorybudget.business.GetCycleSettingsUseCase
import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesUseCase
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import javax.inject.Inject
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.rx2.rxSingle

class GlobalSettingsModel @Inject constructor(
    private val spendLimitModel: SpendLimitModel,
    private val userPreferencesUseCase: UserPreferencesUseCase,
    private val accountsModel: AccountsModel,
    private val getCycleSettingsUseCase: GetCycleSettingsUseCase,
) {
    data class PageState(
        val frequency: Frequency,
        val cycleResetDate: String,
        val accountsCount: Int?,
    )

    /**
     * Each fetch sets this to null before loading, so it stays null while loading or after a fetch
     * that fails or finds nothing.
     */
    var state: PageState? = null

    fun countTrackedAccounts(
        accounts: List<AccountItem>,
    ): Int {
        // An entry counts only if its number resolves to a loaded account that is not a MySpend
        // savings account and include is exactly true; for example, entries that are unresolved,
        // have include null, and are valid give 1.
        return accounts.sumOf {
            val account = accountsModel.getAccountByNumber(it.number)
            if (account != null && !account.isMySpendSavingsAccount && it.include == true) 1 else 0
        }
    }

    suspend fun fetchPageState(): PageState {
        state = null
        // Only the first accounts emission is used, and the summary is requested after it; a
        // failed result is rethrown by getOrThrow.
        val spendLimitSummary = accountsModel.loadAccounts().toFlowable()
            .flatMapSingle {
                rxSingle {
                    spendLimitModel.getSpendLimitSummary()
                }.map { it.getOrThrow() }
            }
            .awaitFirstOrNull()
        val userPreferences = userPreferencesUseCase.getUserPreferences()
        val accountsCount = countTrackedAccounts(userPreferences.settings)
        // A null summary or null cycleInfo throws IllegalStateException, leaving state null.
        val cycleInfo = spendLimitSummary?.cycleInfo
            ?: error("Settings info not available")
        return PageState(
            frequency = cycleInfo.frequency,
            cycleResetDate = cycleInfo.resetDate,
            accountsCount = accountsCount,
        ).also { state = it }
    }

    suspend fun fetchGlobalCycleSettingsPageState(): PageState? {
        state = null
        val accountsResponse = accountsModel.loadAccounts().toFlowable().awaitFirstOrNull()
        // Cycle settings are requested only once accounts have loaded.
        val cycleSettings = if (accountsResponse != null) {
            getCycleSettingsUseCase()
        } else {
            null
        }
        val userPreferences = userPreferencesUseCase.getUserPreferences()
        val accountsCount = countTrackedAccounts(userPreferences.settings)
        // Without cycle settings, state stays null and null is returned, although preferences were
        // still read.
        cycleSettings?.let {
            state = PageState(
                frequency = cycleSettings.frequency,
                cycleResetDate = cycleSettings.resetDate,
                accountsCount = accountsCount,
            )
        }
        return state
    }
}
