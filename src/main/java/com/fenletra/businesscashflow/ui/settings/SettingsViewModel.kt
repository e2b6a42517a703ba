/*
 * Loads the business cash flow settings accounts and the user's accounts at the same time, then
 * joins each setting to its account to build the rows shown on screen. Checkbox events change
 * those rows in place. A save compares them with the included flags captured at load, and sends
 * only the accounts that differ. Every path ends by pushing a UiState: Loading, ShowSettingsItems,
 * Error or SaveCompleted.
 */
package com.fenletra.businesscashflow.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.businesscashflow.business.settings.SettingsModel
import com.fenletra.businesscashflow.business.settings.model.SettingsAccount
import com.fenletra.businesscashflow.business.settings.model.SettingsResult.Error
import com.fenletra.businesscashflow.business.settings.model.SettingsResult.Success
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSettingsAnalytics
import com.fenletra.businesscashflow.ui.settings.SettingsContract.UiEvent
import com.fenletra.businesscashflow.ui.settings.SettingsContract.UiEvent.OnSaveIfRequired
import com.fenletra.businesscashflow.ui.settings.SettingsContract.UiState
import com.fenletra.businesscashflow.ui.settings.SettingsContract.UiState.ShowSettingsItems
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.core.coroutines.CoroutineSupport

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import timber.log.Timber

internal class SettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val settingsModel: SettingsModel,
    private val accountsModel: AccountsModel,
    private val coroutineSupport: CoroutineSupport,
    private val analytics: BusinessCashFlowSettingsAnalytics,
) : BaseStateViewModel<UiState, BaseUiEvent>(UiState.Loading) {
    private var originalAccounts = listOf<SettingsAccount>()
    /**
     * Included flag per account number as loaded; the baseline that getUpdatedAccounts diffs
     * against.
     */
    private var originalIncludedMap = hashMapOf<String, Boolean>()
    /**
     * Current rows; onCheckChanged edits the Account entries in place.
     */
    private var itemsList = listOf<SettingsItem>()
    internal var isEmptyState = true
    private var fromDashboardWidget = false

    init {
        // Missing key defaults to false; the value is passed on as launchSummaryActivity when a
        // save completes.
        fromDashboardWidget = savedStateHandle.get<Boolean>("extraFromDashboard") ?: false
        fetchData()
    }

    /**
     * Any event that is not a UiEvent fails this cast with a ClassCastException.
     */
    override fun onUiEvent(event: BaseUiEvent) = onUiEvent(event as UiEvent)

    fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.OnCheckChanged -> onCheckChanged(uiEvent.accountNumber, uiEvent.checked)
            OnSaveIfRequired -> onSaveIfRequired()
        }
    }

    /**
     * Settings whose account number getAccountByNumber cannot resolve get no row. The map result
     * is discarded; rows are added only through add on the list being built.
     */
    private fun createItemsList(settings: List<SettingsAccount>) = mutableListOf<SettingsItem>().apply {
        add(SettingsItem.Header)

        settings.map { settingsAccount ->
            val account = accountsModel.getAccountByNumber(settingsAccount.accountNumber)

            return@map account?.let {
                add(
                    SettingsItem.Account(
                        it.accountName,
                        settingsAccount.accountNumber,
                        it.getFormattedNumber(),
                        it.availableFundsAmountAUD.toString(),
                        settingsAccount.included,
                    )
                )
            }
        }

        // Only an empty settings list adds EmptyState; settings whose accounts all fail to resolve
        // leave just the Header.
        if (settings.isEmpty()) {
            add(SettingsItem.EmptyState)
        }
    }

    private fun fetchData() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleError(throwable) }) {
            // Both loads run at once. Awaiting accountsResult before mapping the rows ensures the
            // accounts are loaded when createItemsList looks them up.
            val settingsResult = async { settingsModel.getAccounts() }
            val accountsResult =
                async(coroutineSupport.dispatcherProvider.io) { accountsModel.loadAccounts().await() }

            val result = settingsResult.await()
            accountsResult.await()

            withContext(coroutineSupport.dispatcherProvider.main) {
                when (result) {
                    is Success -> handleFetchSuccess(result.items)
                    Error -> handleError()
                }
            }
        }
    }

    /**
     * An account toggled off and back on matches its original flag and is not sent; e.g. original
     * true, current false gives SettingsAccount(number, false).
     */
    private fun getUpdatedAccounts() = buildList<SettingsAccount> {
        val updatedItemList =
            itemsList
                .filterIsInstance<SettingsItem.Account>()
                .filter { originalIncludedMap[it.accountNumber] != it.included }

        updatedItemList.forEach { add(SettingsAccount(it.accountNumber, it.included)) }
    }

    /**
     * Logs only when an exception reached the handler; an Error result just shows the error state.
     */
    private fun handleError(throwable: Throwable? = null) {
        throwable?.let { Timber.e(it, "Can't get business cash flow settings account") }
        updateViewState { UiState.Error }
    }

    private fun handleFetchSuccess(settingsAccounts: List<SettingsAccount>) {
        originalAccounts = settingsAccounts
        // associateTo writes into the existing map rather than replacing it.
        settingsAccounts.associateTo(originalIncludedMap) { it.accountNumber to it.included }
        itemsList = createItemsList(settingsAccounts)

        // We have items in settings but no items to display
        if (itemsList.none { it is SettingsItem.Account } &&
            settingsAccounts.isNotEmpty()
        ) {
            handleError()
            return
        }

        // Only set on the success path; a failed load leaves it at its initial true.
        isEmptyState = settingsAccounts.isEmpty()
        analytics.trackBusinessCashFlowSettingsPage()
        updateViewState { ShowSettingsItems(itemsList) }
    }

    private fun handleSaveError(throwable: Throwable? = null) {
        throwable?.let {
            Timber.e(it, "Could not save business cash flow preferences")
        }
        // Unlike a load failure, a save failure also tracks the error page.
        analytics.trackBusinessCashFlowSettingsErrorPage()
        updateViewState { UiState.Error }
    }

    /**
     * An unknown account number is ignored. No new state is pushed, so the screen keeps the list
     * it already holds.
     */
    private fun onCheckChanged(accountNumber: String, checked: Boolean) {
        itemsList
            .filterIsInstance<SettingsItem.Account>()
            .find { it.accountNumber == accountNumber }
            ?.apply { included = checked }
    }

    private fun onSaveIfRequired() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleSaveError(throwable) }) {
            val accountsToUpdate = getUpdatedAccounts()

            // Nothing changed, so the model is not called and the result reports isUpdated =
            // false.
            if (accountsToUpdate.isEmpty()) {
                updateViewState { UiState.SaveCompleted(isUpdated = false, launchSummaryActivity = fromDashboardWidget) }
                return@launch
            }

            updateViewState { UiState.Loading }

            val success = settingsModel.updateAccounts(accountsToUpdate)

            withContext(coroutineSupport.dispatcherProvider.main) {
                if (success) {
                    updateViewState { UiState.SaveCompleted(isUpdated = true, launchSummaryActivity = fromDashboardWidget) }
                } else {
                    handleSaveError()
                }
            }
        }
    }
}
