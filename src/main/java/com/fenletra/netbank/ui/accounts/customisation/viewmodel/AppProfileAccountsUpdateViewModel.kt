/*
 * Lets the user rename, hide and reorder the accounts of the current business profile, then saves
 * those edits. On creation it resolves the profile and loads account summaries, from cache or
 * fetched. It filters and sorts them, then seeds two maps with each account's current name and
 * hidden flag. Listener callbacks overwrite those maps or set the order flag, and save and back
 * compare the maps with the filtered summaries to find real changes. Name and visibility edits are
 * submitted to the customisation manager before the order is stored locally, while order-only
 * edits are stored without a remote call.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.accounts.dashboard.business.usecase.AccountCustomisationManager
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsPreferences
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountNickname
import com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationAnalytics
import com.fenletra.netbank.ui.accounts.customisation.AppProfileAccountChangeListener
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

import timber.log.Timber

class AppProfileAccountsUpdateViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val accountsPreferences: AccountsPreferences,
    private val accountCustomisationManager: AccountCustomisationManager,
    private val appProfilesModel: AppProfilesModel,
    private val analytics: AccountsCustomisationAnalytics
) : BaseViewModel<AppProfileUpdateViewState, AppProfileUpdateEvent, Intention>(AppProfileUpdateViewState.Default),
        AppProfileAccountChangeListener {

    /**
     * Working hidden flag per account id, seeded from the sorted list and compared with
     * filteredAccounts to find visibility edits.
     */
    private val accountsVisibilityMap = mutableMapOf<String, Boolean>()
    /**
     * Working name per account id; onNameChanged writes trimmed names here.
     */
    private val accountsNameMap = mutableMapOf<String, String>()
    /**
     * Null until init resolves a business profile; the account order is saved under its id.
     */
    private var currentBusinessProfile: BusinessProfile? = null
    /**
     * Profile-filtered summaries as loaded, unsorted; the baseline for change detection and passed
     * along on submit.
     */
    private var filteredAccounts: List<AccountSummary>? = null
    /**
     * Set by onOrderChanged and never reset, so moving an account back to its old place still
     * counts as a change.
     */
    private var isOrderChanged = false
    /**
     * Any exception in the load or save coroutines is logged and switches the view to Error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        showError(exception, "Error in app profile account setting.")
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            currentBusinessProfile = appProfilesModel.getCurrentProfileState() as? BusinessProfile
            val currentProfile = currentBusinessProfile
            // A missing profile, or one that is not a BusinessProfile, ends in the Error state.
            if (currentProfile == null) {
                showError()
            } else {
                val cachedAccountSummaryList = accountsModel.getCachedAccountSummaryList()
                // Loading is shown only when a fetch is needed; a non-empty cache is displayed
                // directly.
                if (cachedAccountSummaryList.isEmpty()) {
                    updateViewState { AppProfileUpdateViewState.Loading }
                    // Only the first emitted list is used; a stream that completes empty makes
                    // awaitFirst throw, which reaches the exception handler.
                    val cbaAccountsList = getAccounts().awaitFirst()
                    showAccountsLists(cbaAccountsList, currentProfile)
                } else {
                    showAccountsLists(cachedAccountSummaryList, currentProfile)
                }
            }
        }
    }

    override fun onIntention(intention: Intention) {
        // The cast assumes every intention is an AppProfileUpdateIntention; any other type throws
        // ClassCastException.
        onIntention(intention as AppProfileUpdateIntention)
    }

    fun onIntention(intention: AppProfileUpdateIntention) {
        when (intention) {
            is AppProfileUpdateIntention.OnBackClicked -> {
                // Back asks for confirmation only when there are unsaved edits; otherwise it
                // leaves directly.
                if (hasSettingsChanged()) {
                    fireEvent(AppProfileUpdateEvent.ShowConfirmationDialog)
                } else {
                    fireEvent(AppProfileUpdateEvent.NavigateBackToAccountSetting)
                }
            }
            is AppProfileUpdateIntention.OnAccountHiddenConfirmed -> {
                // Confirming the hide dialog records the account as hidden, while cancelling
                // records it as visible.
                accountsVisibilityMap[intention.accountId] = true
            }
            is AppProfileUpdateIntention.OnAccountHiddenCancelled -> {
                accountsVisibilityMap[intention.accountId] = false
            }
            is AppProfileUpdateIntention.OnSaveClicked -> {
                onSaveClicked(intention.orderedAccounts)
            }
        }
    }

    private fun filterAccountsForBusinessProfile(
        accounts: List<AccountSummary>,
        currentProfile: BusinessProfile
    ): List<AccountSummary> {
        // Keeps summaries whose accountId is in the profile and drops equipment loans; for
        // example, profile ids [A, B] and summaries A, B and C, where B is an equipment loan, give
        // [A].
        val profileAccountIds = currentProfile.accounts.map { it.id }
        return accounts.filter { profileAccountIds.contains(it.accountId) && !it.isEquipmentLoan() }
    }

    private fun getAccounts(): Flowable<List<AccountSummary>> {
        // Customers with no accounts get an immediate empty list without a model request.
        return if (accountsModel.customerHasNoAccounts()) {
            Flowable.just(emptyList())
        } else {
            accountsModel.getAccountSummaryList().toFlowable(BackpressureStrategy.BUFFER)
        }
    }

    private fun getNameChangedAccounts(): Map<String, String> {
        val nameChangedAccounts = linkedMapOf<String, String>()
        // An entry counts as renamed when its name differs from the baseline summary with the same
        // id; an id absent from filteredAccounts compares against null and always counts.
        accountsNameMap.forEach {
            val accountSummary = filteredAccounts?.find { account -> account.id == it.key }
            if (accountSummary?.name != it.value) {
                nameChangedAccounts[it.key] = it.value
            }
        }
        return nameChangedAccounts
    }

    private fun getVisibilityChangedAccounts(): Map<String, Boolean> {
        val visibilityChangedAccounts = linkedMapOf<String, Boolean>()
        // For example, a baseline isHidden of false with true in the map is reported as true;
        // hiding and then unhiding an account leaves false, so it drops out.
        accountsVisibilityMap.forEach {
            val accountSummary = filteredAccounts?.find { account -> account.id == it.key }
            if (accountSummary?.isHidden != it.value) {
                visibilityChangedAccounts[it.key] = it.value
            }
        }
        return visibilityChangedAccounts
    }

    private fun hasSettingsChanged(): Boolean {
        // Short-circuit evaluation skips scanning both maps once the order flag is set.
        return isOrderChanged || getVisibilityChangedAccounts().isNotEmpty() || getNameChangedAccounts().isNotEmpty()
    }

    private fun isValidNickName(accountName: String): Boolean {
        return InputValidatorAccountNickname.isValid(accountName)
    }

    private fun onAccountVisibilityChanged(accountId: String, isHidden: Boolean) {
        // The first hide, while the preference still asks for the message, marks it shown and
        // leaves the map unchanged until the dialog answer arrives as an intention; every later
        // hide and every unhide writes straight to the map.
        if (isHidden && accountsPreferences.shouldShowHideMessage()) {
            accountsPreferences.setHideMessageShown()
            fireEvent(AppProfileUpdateEvent.ShowHideAccountConfirmation(accountId))
        } else {
            accountsVisibilityMap[accountId] = isHidden
        }
    }

    private fun onSaveClicked(orderedAccountIds: List<String>) {
        val visibilityChangedAccounts = getVisibilityChangedAccounts()
        val nameChangedAccounts = getNameChangedAccounts()

        // validate account name
        nameChangedAccounts.forEach { (accountId, newName) ->
            if (!isValidNickName(newName)) {
                // A single invalid nickname aborts the whole save before anything is submitted,
                // and this return leaves onSaveClicked.
                fireEvent(AppProfileUpdateEvent.ShowGenericErrorDialog)
                return
            }
        }

        // Without name or visibility edits there is no remote call; a changed order is saved
        // locally and the screen closes at once.
        if (visibilityChangedAccounts.isEmpty() && nameChangedAccounts.isEmpty()) {
            saveAccountOrderEditsInCache(orderedAccountIds)
            onSaveCompleted(isNameChanged = false, isVisibilityChanged = false)
        } else {
            saveAccountRenameHideEdits(nameChangedAccounts, visibilityChangedAccounts, orderedAccountIds)
        }
    }

    private fun onSaveCompleted(isNameChanged: Boolean, isVisibilityChanged: Boolean) {
        Timber.d("App profile accounts setting saved.")
        // Analytics fire only when something changed, but the navigation event fires in every
        // case.
        if (isOrderChanged || isNameChanged || isVisibilityChanged) {
            analytics.trackEditHideSaveAction(
                orderChange = isOrderChanged,
                nameChange = isNameChanged,
                visibilityChange = isVisibilityChanged
            )
        }
        fireEvent(AppProfileUpdateEvent.NavigateBackToAccountSetting)
    }

    private fun saveAccountOrderEditsInCache(orderedAccountIds: List<String>) {
        if (isOrderChanged) {
            accountsPreferences.saveAccountsOrder(accountIds = orderedAccountIds,
                profileId = currentBusinessProfile?.id)
        }
    }

    private fun saveAccountRenameHideEdits(
        nameChangedAccounts: Map<String, String>,
        visibilityChangedAccounts: Map<String, Boolean>,
        orderedAccountIds: List<String>
    ) {
        // Loading stays until navigation. If submission fails, the exception handler shows Error,
        // so the order is not saved and no navigation event fires.
        updateViewState { AppProfileUpdateViewState.Loading }
        viewModelScope.launch(exceptionHandler) {
            accountCustomisationManager.submitAccountsChanges(nameChangedAccounts,
                visibilityChangedAccounts,
                filteredAccounts
            ).await()
            saveAccountOrderEditsInCache(orderedAccountIds)
            onSaveCompleted(isNameChanged = nameChangedAccounts.isNotEmpty(),
                isVisibilityChanged = visibilityChangedAccounts.isNotEmpty())
        }
    }

    private fun setAccountDataChanges(sortedAccounts: List<AccountSummary>) {
        // Clearing first drops ids from an earlier load, so the maps mirror only the sorted list.
        accountsVisibilityMap.clear()
        accountsNameMap.clear()
        for (account in sortedAccounts) {
            accountsVisibilityMap[account.id] = account.isHidden
            accountsNameMap[account.id] = account.name
        }
    }

    private fun showAccountsLists(cbaAccountsList: List<AccountSummary>, currentProfile: BusinessProfile) {
        filteredAccounts = filterAccountsForBusinessProfile(cbaAccountsList, currentProfile)
        val accountsOrder = accountsPreferences.getAccountsOrder(currentProfile.id)
        // filteredAccounts stays as the unsorted baseline, while the view and the maps use this
        // sorted list.
        val sortedAccounts = accountsModel.sortAccounts(filteredAccounts ?: emptyList(), accountsOrder)
        updateViewState { AppProfileUpdateViewState.Success(sortedAccounts) }
        setAccountDataChanges(sortedAccounts)
    }

    private fun showError(throwable: Throwable? = null, msg: String? = null) {
        // A default message is logged when none is given; throwable is null when the profile is
        // missing.
        Timber.e(throwable, msg ?: "Can't get app profile account setting data")
        updateViewState { AppProfileUpdateViewState.Error }
    }

    override fun onNameChanged(accountId: String, newName: String) {
        // Trimming means whitespace-only edits are not renames; for example, " Savings " against a
        // baseline of "Savings" is stored as "Savings" and is unchanged.
        accountsNameMap[accountId] = newName.trim()
    }

    override fun onOrderChanged() {
        isOrderChanged = true
    }

    /**
     * Visibility toggles pass through the hide-message check instead of going straight into the
     * map.
     */
    override fun onVisibilityChanged(accountId: String, isHidden: Boolean) {
        onAccountVisibilityChanged(accountId, isHidden)
    }
}
