/*
 * Drives a settings screen where the user picks which accounts are included. Stored flags come
 * from SettingsModel, and names, numbers and balances come from AccountsModel. On creation both
 * are loaded together and merged into a list of screen items, and each account's loaded flag is
 * kept so later edits can be compared with it. Checkbox events replace items in that list. Saving
 * sends only the changed accounts and then navigates away, while leaving with unsaved changes
 * first raises a warning. The destination on leaving depends on a dashboard flag read from the
 * saved state.
 */
package com.fenletra.businesscashflow.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.businesscashflow.business.settings.SettingsModel
import com.fenletra.businesscashflow.business.settings.model.SettingsAccount
import com.fenletra.businesscashflow.business.settings.model.SettingsResult
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSettingsAnalytics
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.SettingsItem
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.UiEvent
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract.ViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.Format

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

class BusinessCashFlowSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val settingsModel: SettingsModel,
    private val accountsModel: AccountsModel,
    private val analytics: BusinessCashFlowSettingsAnalytics,
) : BaseStateViewModel<ViewState, BaseUiEvent>(initialState = ViewState.Loading) {

    /**
     * Account number to its included flag as loaded; written only in handleFetchSuccess, so it
     * stays the baseline for every later comparison.
     */
    private var originalIncludedMap: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * The working copy of the screen items; checkbox events replace it and getUpdatedAccounts
     * diffs it against the loaded flags.
     */
    private var itemsList: ImmutableList<SettingsItem> = persistentListOf()
    /**
     * False when the argument is absent; when true, every exit ends in NavigateToSummary and the
     * isUpdated result is not passed on.
     */
    private var fromDashboardWidget = savedStateHandle.get<Boolean>("extraFromDashboard") ?: false

    init {
        fetchData()
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // Casts without checking, so an event that is not a UiEvent throws ClassCastException.
        onUiEvent(event as UiEvent)
    }

    fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.OnCheckChanged -> onCheckChanged(uiEvent.accountNumber, uiEvent.checked)
            UiEvent.OnSaveClicked -> onSave()
            UiEvent.OnNavigatedBack -> checkChangesAndNavigateBack()

            UiEvent.OnUnsavedWarningModalAccepted -> navigateBack(false)
            // Only a Success state carries the modal flag; any other state is returned unchanged.
            UiEvent.OnUnsavedWarningModalDismissed -> updateViewState {
                (it as? ViewState.Success)?.copy(showUnsavedWarningModal = false) ?: it
            }
        }
    }

    private fun checkChangesAndNavigateBack() {
        if (getUpdatedAccounts().isEmpty()) {
            navigateBack(false)
        } else {
            // Unsaved changes exist: the unsaved-changes warning is shown here and hidden again when
            // it is dismissed. Accepting it leaves without saving.
            updateViewState { (it as? ViewState.Success)?.copy(showUnsavedWarningModal = true) ?: it }
        }
    }

    private fun createItemsList(
        settings: List<SettingsAccount>,
        accountsResult: List<AccountSummary>,
    ): ImmutableList<SettingsItem> = buildList {
        add(SettingsItem.Header)

        if (settings.isEmpty()) {
            add(SettingsItem.EmptyState)
        } else {
            // Settings accounts with no summary of the same number are skipped. For example,
            // settings for A and B with a summary only for A yield Header then Account A.
            settings.forEach { account ->
                val mapped = accountsResult.find { it.accountNumber == account.accountNumber }
                    ?.let {
                        SettingsItem.Account(
                            name = it.name,
                            accountNumber = account.accountNumber,
                            displayableAccountNumber = it.formattedAccountNumbers.firstOrNull() ?: it.accountNumber,
                            balance = it.availableFunds.firstOrNull()?.let { funds -> Format.formatCurrency(funds.amount) },
                            included = account.included,
                        )
                    } ?: return@forEach
                add(mapped)
            }
        }
    }.toImmutableList()

    private fun fetchData() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t -> handleError(t) }
        ) {
            // The settings request runs in a child coroutine while summaries are fetched, so both
            // calls overlap; a throw from either reaches the handler and shows Error.
            val settingsAsync = async { settingsModel.getAccounts() }
            val accountsResult = accountsModel.getAllAccountSummaryList()

            when (val settingsResult = settingsAsync.await()) {
                is SettingsResult.Success -> handleFetchSuccess(settingsResult.items, accountsResult.orEmpty())
                SettingsResult.Error -> handleError()
            }
        }
    }

    /**
     * For example, with A loaded true and B loaded false, unchecking A gives [SettingsAccount(A,
     * false)]; checking A again makes the result empty.
     */
    private fun getUpdatedAccounts(): List<SettingsAccount> = itemsList.filterIsInstance<SettingsItem.Account>()
        .filter { originalIncludedMap[it.accountNumber] != it.included }.map { updatedItemList ->
            SettingsAccount(updatedItemList.accountNumber, updatedItemList.included)
        }

    internal fun handleError(throwable: Throwable? = null) {
        throwable?.let {
            Timber.e(it, "Can't get business cash flow settings account")
        }

        updateViewState { ViewState.Error }
    }

    private fun handleFetchSuccess(
        settingsAccounts: List<SettingsAccount>,
        accountsResult: List<AccountSummary>,
    ) {
        settingsAccounts.forEach {
            originalIncludedMap[it.accountNumber] = it.included
        }

        itemsList = createItemsList(settingsAccounts, accountsResult)

        val hasAccounts = itemsList.any { it is SettingsItem.Account }

        // Error only when settings existed but none matched a summary; empty settings still reach
        // Success, showing the empty-state item.
        if (!hasAccounts && settingsAccounts.isNotEmpty()) {
            handleError()
        } else {
            with(analytics) {
                trackBusinessCashFlowSettingsPage()
            }

            updateViewState {
                ViewState.Success(items = itemsList)
            }
        }
    }

    internal fun handleSaveError(throwable: Throwable? = null) {
        throwable?.let {
            Timber.e(it, "Could not save business cash flow preferences")
        } ?: Timber.e("Could not save business cash flow preferences")

        with(analytics) {
            trackBusinessCashFlowSettingsErrorPage()
        }
        updateViewState { ViewState.Error }
    }

    private fun navigateBack(isUpdated: Boolean) {
        updateViewState {
            if (fromDashboardWidget) {
                ViewState.NavigateToSummary
            } else {
                ViewState.NavigateBack(isUpdated = isUpdated)
            }
        }
    }

    private fun onCheckChanged(
        accountNumber: String,
        checked: Boolean
    ) {
        // An unknown account number leaves the list as it is, but the state is still emitted
        // again.
        val index = itemsList.indexOfFirst { it is SettingsItem.Account && it.accountNumber == accountNumber }
        if (index != -1) {
            val currentItem = itemsList[index] as SettingsItem.Account
            // The immutable list is turned into a persistent one so that a single element can be
            // replaced.
            itemsList = itemsList.toPersistentList().set(index, currentItem.copy(included = checked))
        }
        updateViewState { (it as? ViewState.Success)?.copy(items = itemsList) ?: it }
    }

    private fun onSave() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, t -> handleSaveError(t) }
        ) {

            val updatedAccounts = getUpdatedAccounts()

            if (updatedAccounts.isEmpty()) {
                // Nothing differs from the loaded flags, so no request is made and the exit
                // reports no update.
                navigateBack(false)
                return@launch
            }

            // Loading replaces the Success state during the request, so a failed save shows Error
            // instead of returning to the list.
            updateViewState {
                ViewState.Loading
            }

            if (settingsModel.updateAccounts(updatedAccounts)) {
                navigateBack(true)
            } else {
                handleSaveError()
            }
        }
    }
}
