/*
 * Drives the account preferences screen, where the user picks which accounts are included and then
 * continues. When the view becomes visible it loads the preferences in a coroutine and hands them
 * to the view. Each toggle is stored in the model's updatedPreferences only when it differs from
 * existingPreferences. On Next those changes are laid over the existing entries, at least one
 * included account is required, and the model saves them and may set the budget cycle. It then
 * navigates based on whether the view came from onboarding, and every screen event is reported to
 * analytics under a matching subsection.
 */
package com.fenletra.categorybudget.ui.screens.settings.presenter

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.AccountPreferencesModel
import com.fenletra.categorybudget.ui.screens.settings.view.AccountPreferencesView
import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheEvent
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class AccountPreferencesPresenter @Inject constructor(
    coroutineSupport: CoroutineSupport,
    private val model: AccountPreferencesModel,
    private val analytics: CategorySpendLimitAnalytics,
    private val cashFlowCacheLifetime: CashFlowCacheLifetime,
) : BaseMvpPresenter<AccountPreferencesView>(coroutineSupport) {

    /**
     * Computed on every access from the view, so it may only be read while a view is attached.
     */
    private val subSection: String
        get() = if (getView().fromOnBoardNavPath()) SUBSECTION_ONBOARDING else SUBSECTION_SETTINGS

    /**
     * Saves the cycle only when the view supplies both a frequency and a start date. The cache
     * invalidation event is sent before the model stores the new cycle.
     */
    private suspend fun setCycleIfNeeded() {
        val cycleFrequency = getView().getCycleFrequency()
        val cycleStartDate = getView().getCycleStartDate()

        if (cycleFrequency != null && cycleStartDate != null) {

            // Notify cycle frequency/ start date change
            cashFlowCacheLifetime.notifyInvalidationEvent(CashFlowCacheEvent.BudgetCycleFrequencyChange)
            model.setCycle(cycleFrequency, cycleStartDate)
        }
    }
    private fun trackAccountsSelection(accounts: List<AccountItem>) {
        // Include is a nullable flag, so only an explicit true counts as selected. An empty list
        // also matches all(), so it is reported as "all selected".
        if (accounts.all { it.include == true }) {
            analytics.trackInteraction(
                subSection,
                PAGE_NAME,
                INTERACTION_ALL_ACCOUNTS_SELECTED_WHEN_SAVED,
            )
        } else {
            analytics.trackInteraction(
                subSection,
                PAGE_NAME,
                INTERACTION_SOME_ACCOUNTS_SELECTED_WHEN_SAVED,
            )
        }
    }

    fun onClickBackButton() {
        analytics.trackInteraction(
            subSection,
            PAGE_NAME,
            INTERACTION_BACK,
        )
    }

    fun onClickOnNextButton(frequency: Frequency?) {
        // Works on a new map so that laying the changes over it leaves model.existingPreferences
        // as it was. Example: existing {A: on, B: on} with updated {B: off} gives {A: on, B: off},
        // which is tracked as a partial selection.
        val newPreferences = model.existingPreferences.toMutableMap()

        // Find other preferences that may have changed, add them to the new list in memory, then save the
        // preferences.
        model.updatedPreferences.values.forEach { item ->
            item.number?.let {
                newPreferences[it] = AccountItem(it, item.include)
            }
        }

        // Tracked before the check below, so a save the check rejects is still recorded.
        trackAccountsSelection(accounts = newPreferences.values.toList())

        // If all the accounts have been turned off, do not let user continue.
        if (newPreferences.values.none { it.include == true }) {
            getView().showNoAccountsSelectedError()
        } else {
            // Blocks repeat taps while saving. The button is enabled again on success and in the
            // general error path.
            getView().disableButton()
            getView().forceShowProgressDialog()

            presenterScope.launch {
                try {
                    model.saveUserPreferences()
                    // Runs after the preferences are saved, so a failure here still shows the
                    // error even though the preferences are already stored.
                    setCycleIfNeeded()

                    getView().enableButton()

                    // Settings returns to the limit summary. Onboarding goes on to category
                    // selection, which needs a frequency, and a null frequency shows an error
                    // instead.
                    if (!getView().fromOnBoardNavPath()) {
                        getView().returnToLimitSummary()
                    } else if (frequency != null) {
                        getView().showSelectCategoryView(frequency)
                    } else {
                        getView().showGenericErrorLegacy()
                    }
                } catch (ce: CancellationException) {
                    Timber.e(ce)
                    throw ce
                } catch (e: Exception) {
                    Timber.e(e)
                    getView().enableButton()
                    getView().showGenericErrorLegacy()
                } finally {
                    // Hides the progress dialog on success, failure and cancellation alike.
                    getView().hideProgressDialog()
                }
            }
        }
    }

    /**
     * Holds only real differences. Example: existing A is on and A is toggled off, so A is stored.
     * Toggling it back on removes A again, leaving no pending change.
     */
    fun onPreferenceChanged(accountNumber: String, isEnabled: Boolean) {
        // If it already exists in the existing preferences map, with the same value as passed in,
        // remove the updated item. Otherwise, add it to the updated preferences list.
        val item = model.existingPreferences[accountNumber]

        if (item != null && item.include == isEnabled) {
            model.updatedPreferences.remove(accountNumber)
        } else {
            model.updatedPreferences[accountNumber] = AccountItem(accountNumber, isEnabled)
        }
    }

    fun onViewVisible() {
        analytics.trackPage(
            subSection,
            PAGE_NAME,
        )

        getView().forceShowProgressDialog()

        // Launched in presenterScope, so the load is tied to the presenter's lifetime.
        // Cancellation skips the error UI, but the finally block still hides the dialog.
        presenterScope.launch {
            try {
                val values = model.loadUserPreferences()
                getView().showPreferencesList(values)
            } catch (ce: CancellationException) {
                Timber.e(ce)
                throw ce
            } catch (e: Exception) {
                Timber.e(e)
                getView().showGenericErrorLegacy()
            } finally {
                getView().hideProgressDialog()
            }
        }
    }

    companion object {
        private const val PAGE_NAME = "set-account-preferences"
        private const val INTERACTION_BACK = "back"
        private const val INTERACTION_ALL_ACCOUNTS_SELECTED_WHEN_SAVED = "save-all-transactional-account-on"
        private const val INTERACTION_SOME_ACCOUNTS_SELECTED_WHEN_SAVED = "save-partial-transactional-account-on"

        private const val SUBSECTION_ONBOARDING = "onboarding"
        private const val SUBSECTION_SETTINGS = "settings"
    }
}
