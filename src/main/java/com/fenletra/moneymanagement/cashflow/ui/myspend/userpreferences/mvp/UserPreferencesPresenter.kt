/*
 * Loads the user's account preferences after refreshing accounts, splits them into transactional
 * and savings lists for the view, records toggle changes, and saves them when the user backs out.
 * The prefs list holds the loaded entries paired with their tab, and prefsToUpdate holds the
 * pending toggles that differ from the loaded state. onStart must run before any toggles, because
 * onPreferenceUpdated compares against prefs. On back press, the pending values are copied into
 * prefs for analytics and then either sent through setUserPreferences or discarded by closing the
 * view.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.mvp

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesUseCase
import com.fenletra.moneymanagement.cashflow.business.userpreferences.model.Preferences
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.extensions.addIfNotNull
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics.UserPreferencesAnalytics
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.AccountType
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.AccountType.SAVINGS
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.AccountType.TRANSACTIONAL
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem.AccountPreferenceItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem.AccountPreferencesHeaderItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.UserPreferencesListItem.EmptyStateItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.view.UserPreferencesListAdapter
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Account

import java.util.concurrent.CancellationException

import javax.inject.Inject
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Pager tab indexes that onPageSelected maps to account types; any other index throws there.
 */
private const val TRANSACTION_PREFERENCES_POSITION = 0

private const val SAVINGS_PREFERENCES_POSITION = 1

class UserPreferencesPresenter @Inject constructor(
    coroutineSupport: CoroutineSupport,
    val userPreferencesUseCase: UserPreferencesUseCase,
    private val accountsModel: AccountsModel,
    val analytics: UserPreferencesAnalytics
) : BaseMvpPresenter<UserPreferencesView>(coroutineSupport), UserPreferencesListAdapter.Behaviour {

    /**
     * Loaded preference entries paired with the tab they appear on; cleared before each load and
     * later overwritten with pending include values for analytics.
     */
    private var prefs = arrayListOf<Pair<AccountItem, AccountType>>()
    /**
     * Changes whose include value differs from the loaded one; only these are sent on save.
     */
    private val prefsToUpdate = arrayListOf<Pair<AccountItem, AccountType>>()

    // region private functions
    fun generateUserPreferencesList(
        preferences: Preferences,
        accountType: AccountType
    ): List<UserPreferencesListItem> = arrayListOf<UserPreferencesListItem>().apply {
        // A settings entry becomes a row only if its account exists locally and belongs to this
        // tab, and only those entries are recorded in prefs.
        preferences.settings.forEach { // Accounts listed under Preferences
            if (addIfNotNull(generateUserPreferencesListItem(it, accountType)))
                prefs.add(Pair(it, accountType))
        }
        // Two matching accounts give a header followed by two rows; none gives a single
        // EmptyStateItem and no header.
        if (isEmpty()) add(EmptyStateItem(accountType))
        else add(0, AccountPreferencesHeaderItem(accountType))
    }

    private fun generateUserPreferencesListItem(
        accountItem: AccountItem,
        accountType: AccountType
    ): UserPreferencesListItem? {
        // An entry whose number has no local account yields null and is dropped; a missing include
        // value shows the toggle as off.
        val localAccount = accountsModel.getAccountByNumber(accountItem.number)
        return localAccount?.let { account ->
            if (includeAccount(account, accountType))
            // AccountItem from preferences is only used for setting the default toggle state
                AccountPreferenceItem(
                        account.accountName,
                        account.accountNumber,
                        account.getFormattedNumber(),
                        account.availableFundsAmountAUD,
                        accountType,
                        accountItem.include ?: false
                )
         else
                null
        }
    }

    /**
     * Splits on a single flag, so every local account falls into exactly one of the two tabs.
     */
    private fun includeAccount(account: Account, accountType: AccountType) =
        when (accountType) {
            TRANSACTIONAL -> !account.isMySpendSavingsAccount
            SAVINGS -> account.isMySpendSavingsAccount
        }

    private fun loadUserPreferences() {
        view.forceShowProgressDialog()
        // Preferences are fetched only inside this callback, after accounts load, so the number
        // lookups see the refreshed account list.
        accountsModel.loadAccountsWithCallback(true) {
            presenterScope.launch {
                try {
                    val preferences = userPreferencesUseCase.getUserPreferences()
                    view.hideProgressDialog()
                    // Clearing here keeps repeated onStart calls from duplicating entries, since
                    // the list generation appends to prefs.
                    prefs.clear()

                    val transactionAccountItems = generateUserPreferencesList(preferences, TRANSACTIONAL)
                    val savingsAccountItems = generateUserPreferencesList(preferences, SAVINGS)
                    view.showAccountPreferences(transactionAccountItems, savingsAccountItems)
                    analytics.trackPage()
                } catch (e: CancellationException) {
                    Timber.e(e)
                    throw e
                } catch (e: Exception) {
                    view.hideProgressDialog()
                    // The generic error is shown and the failure tracked only when handleException
                    // reports it did not deal with the exception.
                    if (!handleException(e)) {
                        view.showSomethingsGoneWrongErrorMessage()
                        analytics.trackPageFailed()
                    }
                }
            }
        }
    }

    private fun setUserPreferences() {
        view.forceShowProgressDialog()
        presenterScope.launch {
            try {
                // Only the account items are sent; the paired tab type is used just for analytics.
                userPreferencesUseCase.setUserPreferences(prefsToUpdate.map { it.first })

                view.hideProgressDialog()
                // The screen closes only after a successful save.
                view.terminate()
            } catch (e: CancellationException) {
                Timber.e(e)
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                // Dropping the pending changes means a later back press with no new toggles closes
                // the screen without retrying.
                prefsToUpdate.clear()
                view.hideProgressDialog()
                view.showSomethingsGoneWrongErrorMessage()
            }
        }
    }

    private fun trackPreferenceState() {
        // Applies pending include values onto the loaded entries so analytics reports the final
        // state.
        prefsToUpdate.forEach { prefToUpdate ->
            prefs.firstOrNull { it.first.number == prefToUpdate.first.number }?.first?.include =
                prefToUpdate.first.include
        }

        // One selection event per tab with at least one change; if only a savings account was
        // toggled, only SAVINGS is tracked.
        AccountType.values().forEach { accountType ->
            if (prefsToUpdate.any { it.second == accountType })
                analytics.trackAccountSelection(accountType, prefs)
        }
    }

    // endregion

    // region view invoked functions
    fun onBackPressed(errorMessageShowing: Boolean) {
        // Custom back press behaviour when error message is shown
        if (errorMessageShowing) {
            // While the error is showing, back closes immediately, skipping analytics and the
            // save.
            view.terminate()
            return
        }

        trackPreferenceState()

        if (prefsToUpdate.isNotEmpty()) setUserPreferences()
        else view.terminate()
    }

    fun onPageSelected(position: Int) {
        val accountType = when (position) {
            TRANSACTION_PREFERENCES_POSITION -> TRANSACTIONAL
            SAVINGS_PREFERENCES_POSITION -> SAVINGS
            else -> throw IllegalArgumentException("Account type not defined for the position")
        }
        analytics.trackTabSelection(accountType)
    }

    // region behaviour
    override fun onPreferenceUpdated(
        accountNumber: String,
        accountType: AccountType,
        include: Boolean
    ) {
        // Toggling back to the loaded value cancels the pending change; e.g. an account loaded as
        // included and switched off is queued, and switched on again is removed.
        if (prefs.firstOrNull { it.first.number == accountNumber }?.first?.include == include)
            prefsToUpdate.removeAll { it.first.number == accountNumber }
        else
            prefsToUpdate.add(Pair(AccountItem(accountNumber, include), accountType))
    }

    // endregion

    fun onStart() {
        // Runs on every start, so the list is rebuilt from the server each time the screen
        // returns.
        loadUserPreferences()
    }

    // endregion
}
