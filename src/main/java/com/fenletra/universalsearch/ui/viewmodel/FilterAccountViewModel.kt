/*
 * Backs the account filter screen. On construction it reads the saved filter settings and both
 * account lists from the search model, then publishes a LoadedState of checkbox rows, followed by
 * a header and unavailable rows when any exist. Later intentions rebuild that list by copying
 * checkbox rows with new isChecked values. Going back either asks for at least one selection or
 * writes the checked account numbers into the settings, saves them to the model and fires
 * NavigateBack.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.accounts.interfaces.business.AccountIdentifier
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.ui.getPictogram
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.domain.Account
import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.business.models.FilterContent
import javax.inject.Inject

class FilterAccountViewModel @Inject constructor(
    private val universalSearchModel: UniversalSearchModel,
    private val accountsModel: AccountsModel
) : BaseViewModel<FilterAccountViewState, FilterAccountEvent, FilterAccountIntention>(FilterAccountViewState.InitialState) {

    /**
     * Read once at init, then changed in place and passed back to the model when a selection is
     * saved; if it is null, no settings are written.
     */
    private var filterSettings: FilterContent? = null

    init {
        retrieveFilterSettings()
    }

    override fun onIntention(intention: FilterAccountIntention) {
        when (intention) {
            is FilterAccountIntention.OnBackPressed -> setFilterSettings(intention.selected)
            FilterAccountIntention.SelectAll -> handleSelectAll()
            FilterAccountIntention.DeSelectAll -> handleDeSelectAll()
            FilterAccountIntention.DismissDialog -> handleDismissDialogAction()
            is FilterAccountIntention.OnItemChecked -> handleItemStateChange(
                viewState.value as? FilterAccountViewState.LoadedState,
                intention.item
            )
            FilterAccountIntention.NavigateBack -> handleBackNavigation()
        }
    }

    private fun handleBackNavigation() {
        val state = viewState.value
        if (state is FilterAccountViewState.LoadedState) {
            val accountCheckboxItems = state.list.filterIsInstance<FilterAccountCheckboxItem>()
            when {
                // With no checkbox rows there is nothing to choose, so the screen closes without
                // saving.
                accountCheckboxItems.isEmpty() -> fireEvent(FilterAccountEvent.NavigateBack)
                // isNoneSelected is false when the list has no checkbox rows, so the empty case
                // must be handled first; here the dialog is shown instead of saving an empty
                // filter.
                state.list.isNoneSelected() -> updateViewState { state.copy(showSelectOneDialog = true) }
                else -> setFilterSettings(accountCheckboxItems.filter { it.isChecked }.map { it.accountNumber })
            }
        } else {
            fireEvent(FilterAccountEvent.NavigateBack)
        }
    }

    /**
     * Only checkbox rows are unchecked; header and unavailable rows pass through as they are.
     * Before the list loads, this does nothing.
     */
    private fun handleDeSelectAll() {
        (viewState.value as? FilterAccountViewState.LoadedState)?.let { state ->
            val itemList = state.list.map { item ->
                (item as? FilterAccountCheckboxItem)?.copy(isChecked = false) ?: item
            }
            updateViewState { state.copy(list = itemList) }
        }
    }

    private fun handleDismissDialogAction() {
        val state = viewState.value
        if (state is FilterAccountViewState.LoadedState) {
            updateViewState { state.copy(showSelectOneDialog = false) }
        }
    }

    private fun handleItemStateChange(
        loadedState: FilterAccountViewState.LoadedState?,
        item: FilterAccountCheckboxItem
    ) {
        // Rows are matched by accountNumber, and each match is replaced by a copy carrying the
        // incoming isChecked. A null state, meaning the list has not loaded, makes this a no-op.
        loadedState?.let {
            val itemList = loadedState.list.map { itemInList ->
                if (itemInList is FilterAccountCheckboxItem &&
                    itemInList.accountNumber == item.accountNumber) {
                    itemInList.copy(isChecked = item.isChecked)
                } else {
                    itemInList
                }
            }
            updateViewState { loadedState.copy(list = itemList) }
        }
    }

    /**
     * Works like handleDeSelectAll but checks every checkbox row.
     */
    private fun handleSelectAll() {
        (viewState.value as? FilterAccountViewState.LoadedState)?.let { loadedState ->
            val itemList = loadedState.list.map { item ->
                (item as? FilterAccountCheckboxItem)?.copy(isChecked = true) ?: item
            }
            updateViewState { loadedState.copy(list = itemList) }
        }
    }

    private fun mapAccountsToItems(
        accounts: List<Account>,
        filteredAccounts: List<Account>?
    ): List<FilterAccountCheckboxItem> {
        return accounts.map { account ->
            val isChecked = filteredAccounts?.any { it.accountNumber == account.accountNumber } ?: false
            FilterAccountCheckboxItem(
                account.accountName,
                account.accountNumber,
                account.formattedAccountNumber,
                account.availableFunds,
                isChecked,
                AccountIdentifier.createFrom(
                    account.productCode,
                    account.productSubCode
                ).getPictogram()
            )
        }
    }

    /**
     * These rows take their number from getFormattedNumber() rather than formattedAccountNumber
     * and offer no selection.
     */
    private fun mapAccountsToUnavailable(accounts: List<Account>): List<FilterAccountUnavailableItem> {
        return accounts.map {
                FilterAccountUnavailableItem(
                    it.accountName,
                    it.getFormattedNumber(),
                    it.availableFunds,
                    AccountIdentifier.createFrom(
                        it.productCode,
                        it.productSubCode
                    ).getPictogram()
                )
            }
    }

    private fun mapStringToAccountList(stringList: List<String>): List<Account> {
        // Numbers that accountsModel cannot resolve are dropped, so the saved list can be shorter
        // than the selection.
        return stringList.mapNotNull {
            accountsModel.getAccountByNumber(it)
        }
    }

    /**
     * Retrieves the filter settings and filtered accounts from the universal search model, and updates
     * the view state accordingly.
     */
    private fun retrieveFilterSettings() {
        filterSettings = universalSearchModel.retrieveFilterSettings()
        val accounts = universalSearchModel.getFilteredAccounts()
        val unavailableAccounts = universalSearchModel.getUnavailableAccounts()

        // If no account filter was saved, the full filtered list becomes the filter, so every
        // checkbox starts checked. This only applies when the settings object itself is non-null.
        if (filterSettings?.accounts == null) {
            filterSettings?.accounts = accounts
        }
        // Create new list with one checkbox item per account
        val itemList = mutableListOf<FilterAccountBaseItem>()
        itemList.addAll(mapAccountsToItems(accounts, filterSettings?.accounts))

        //Add unavailable accounts
        if (unavailableAccounts.isNotEmpty()) {
            // The header is added only when unavailable accounts exist; LoadedState.groupedItems
            // later buckets rows by their class.
            itemList.add(FilterAccountUnavailableHeader)
            itemList.addAll(mapAccountsToUnavailable(unavailableAccounts))
        }

        // Update view state
        updateViewState { FilterAccountViewState.LoadedState(itemList) }
    }

    private fun setFilterSettings(selected: List<String>?) {
        // A null or empty selection fires ShowError and saves nothing. Otherwise the accounts are
        // replaced, saved to the model and the screen closes. A null filterSettings skips the save
        // but still fires NavigateBack.
        if (!selected.isNullOrEmpty()) {
            filterSettings?.accounts = mapStringToAccountList(selected)
            filterSettings?.let { universalSearchModel.setFilterSettings(it) }
            fireEvent(FilterAccountEvent.NavigateBack)
        } else {
            fireEvent(FilterAccountEvent.ShowError)
        }
    }
}
