/*
 * Drives the account preference screen: it loads each account's savings selection, tracks the
 * user's toggles and sends only the changed ones on Done. Loading starts in init and fills
 * accountPreferences, keyed by account number hash, which each Active view state shows.
 * PreferenceChanged intents update that map and the pending list, and Done sends the pending list,
 * reports selected product ids to analytics and moves to PreferencesSavedSuccessfully. Load
 * failures go to ceh, and save failures go to savingsCEH, which shows the list with an error flag.
 */
package com.fenletra.savings.moneyplan.ui.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.netbank.business.Format
import com.fenletra.savings.moneyplan.business.SavingAccountsSummaryModel
import com.fenletra.savings.moneyplan.business.models.PreferenceRequestAccountInfo
import com.fenletra.savings.moneyplan.data.services.model.AccountInfo
import com.fenletra.savings.moneyplan.ui.analytics.MoneyPlanSaveAnalytics
import com.fenletra.savings.moneyplan.ui.models.PreferenceScreenContract.AccountPreferencesInfo
import com.fenletra.savings.moneyplan.ui.models.PreferenceScreenContract.PreferenceScreenEvent
import com.fenletra.savings.moneyplan.ui.models.PreferenceScreenContract.PreferenceScreenIntent
import com.fenletra.savings.moneyplan.ui.models.PreferenceScreenContract.PreferenceScreenViewState
import com.fenletra.savings.moneyplan.ui.models.PreferenceScreenContract.ViewContent

import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class PreferenceScreenViewModel @Inject constructor(
    private val summaryModel: SavingAccountsSummaryModel,
    private val analytics: MoneyPlanSaveAnalytics,
) : BaseViewModel<PreferenceScreenViewState, PreferenceScreenEvent, PreferenceScreenIntent>(
    PreferenceScreenViewState(
        content = ViewContent.Loading(),
    )
) {
    /**
     * Filled once preferences load; Kotlin throws if it is read before that.
     */
    private lateinit var accountPreferences: MutableMap<String, AccountPreferencesInfo>
    /**
     * Holds at most one entry per account hash, since updateSelectedAccounts removes any match
     * before it decides whether to add.
     */
    private val modifiedAccounts: MutableList<PreferenceRequestAccountInfo> = mutableListOf()

    /**
     * Any failure while loading replaces the whole state with Loading(isErrorLoading = true),
     * dropping any list that was shown.
     */
    private val ceh = CoroutineExceptionHandler { _, ex ->
        Timber.e(ex)
        analytics.tagLoadingPreferenceError()
        updateViewState {
            PreferenceScreenViewState(
                content = ViewContent.Loading(isErrorLoading = true),
            )
        }
    }

    private val savingsCEH = CoroutineExceptionHandler { _, ex ->
        Timber.e(ex)
        handleError()
    }

    init {
        // Sets a non-error loading state before fetching, and any exception thrown by the fetch
        // lands in ceh.
        viewModelScope.launch(ceh) {
            updateViewState { _ ->
                PreferenceScreenViewState(
                    content = ViewContent.Loading(isErrorLoading = false),
                )
            }
            getPreferenceDetails()
        }
    }

    fun onIntention(intention: Intention?) {
        // Casts the generic Intention to this screen's intent type; any other intention type fails
        // the cast here.
        onIntention(intention as PreferenceScreenIntent)
    }

    override fun onIntention(intention: PreferenceScreenIntent) {
        when (intention) {
            is PreferenceScreenIntent.PreferenceChanged -> updateSelectedAccounts(intention.preferences)
            is PreferenceScreenIntent.Done -> saveUserPreferences()
            is PreferenceScreenIntent.Back -> analytics.trackPreferenceScreenNavigateBack()
            // Closing the save error dialog redraws the list with both the error flag and the
            // progress flag cleared.
            PreferenceScreenIntent.DismissErrorDialog -> updateAccountPreference(false, false)
        }
    }

    private suspend fun getPreferenceDetails() {
        val preference = summaryModel.getPreferences()

        accountPreferences = preference.accounts.associate {
            it.accountNumberHash to map(it)
        }.toMutableMap()

        updateAccountPreference()
        analytics.tagPreferenceScreen()
        Timber.d("# of accounts received for preference listing ${preference.accounts.size}")
    }

    private fun handleError() {
        // Shows the list again with isErrorUpdatingPreference set and inProgress false, which ends
        // the progress state set at the start of the save.
        updateAccountPreference(isErrorUpdating = true)
        analytics.tagUpdatingPreferenceError()
    }

    private fun map(summaryInfo: AccountInfo): AccountPreferencesInfo {
        return AccountPreferencesInfo(
            accountNumberHash = summaryInfo.accountNumberHash,
            salesProductId = summaryInfo.salesProductId,
            isSelected = summaryInfo.isSelectedForSavings,
            accountData = AccountTileData(
                AccountPictogramIdentifier.GENERIC,
                false,
                ValueFormatterBsb.finalFormattedValue(summaryInfo.bsb),
                summaryInfo.accountName,
                summaryInfo.numberWithoutBsb,
                accountBalance = summaryInfo.balances?.firstOrNull()?.amount ?: "",
                accountAvailableFunds = Format.formatCurrency(summaryInfo.availableFunds?.firstOrNull()?.amount ?: "")
            ),
        )
    }

    private fun saveUserPreferences() {
        viewModelScope.launch(savingsCEH) {
            // With no pending changes, the network call and the progress state are skipped, but
            // analytics and the success state still follow.
            if (modifiedAccounts.isNotEmpty()) {
                updateAccountPreference(inProgress = true)
                summaryModel.updatePreferences(
                    modifiedAccounts.map {
                        PreferenceRequestAccountInfo(
                            accountNumberHash = it.accountNumberHash,
                            isSelected = it.isSelected,
                            salesProductId = it.salesProductId
                        )
                    }
                )
            }

            // If loading never finished, the state is still Loading and an empty product list is
            // reported; otherwise only selected accounts with a non-null salesProductId are
            // reported.
            if (viewState.value.content is ViewContent.Loading) {
                analytics.trackSavePreference(productIds = listOf())
            } else {
                val listOfAccounts = accountPreferences.values.toList().filter {
                    it.isSelected
                }.mapNotNull {
                    it.salesProductId
                }

                analytics.trackSavePreference(listOfAccounts)
            }

            updateViewState { _ ->
                PreferenceScreenViewState(
                    content = ViewContent.PreferencesSavedSuccessfully,
                )
            }
        }
    }

    /**
     * Each call rebuilds the whole state as Active from accountPreferences, and any flag not
     * passed resets to false.
     */
    private fun updateAccountPreference(isErrorUpdating: Boolean = false, inProgress: Boolean = false) {
        updateViewState {
            PreferenceScreenViewState(
                content = ViewContent.Active(
                    accounts = accountPreferences,
                    isErrorUpdatingPreference = isErrorUpdating,
                ),
                inProgress = inProgress
            )
        }
    }

    private fun updateSelectedAccounts(accountPreference: AccountPreferencesInfo) {
        // Example: account A loads as selected. Unchecking it finds no pending entry, so {A,
        // false} is added. Checking it again removes that entry and adds nothing, which leaves the
        // list empty, so Done sends no request.
        val removeIf = modifiedAccounts.removeIf {
            it.accountNumberHash == accountPreference.accountNumberHash
        }

        // The map always keeps the newest preference, even when the pending entry is cancelled.
        accountPreferences[accountPreference.accountNumberHash] = accountPreference

        // A second change to the same account cancels the pending one
        if (!removeIf) {
            modifiedAccounts.add(
                PreferenceRequestAccountInfo(
                    accountPreference.accountNumberHash,
                    accountPreference.isSelected,
                    accountPreference.salesProductId
                )
            )
        }

        updateAccountPreference()
    }
}
