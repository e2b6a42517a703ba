/*
 * Presenter for a screen where the customer reorders, hides and renames accounts, shown as two
 * lists: corporate credit cards and all other accounts. Loading takes the cached summary list or
 * fetches it, drops equipment loans, filters by app profile, splits and sorts the accounts by
 * saved order, then seeds per-id maps with each account's loaded hidden flag and name. View
 * listener callbacks write edits into those maps and set order flags, and pending changes are
 * found by comparing the maps against the loaded lists. On save, name and visibility edits are
 * validated and submitted first when any exist, and the saved orders are written only after that
 * submission succeeds.
 */
package com.fenletra.netbank.ui.accounts.customisation

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.fenletra.accounts.dashboard.business.usecase.AccountCustomisationManager
import com.fenletra.accounts.dashboard.ui.extensions.isCorporateCreditCard
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsPreferences
import com.fenletra.accounts.dashboard.ui.viewmodel.CorporateCardAccountsPreferences
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAccountNickname
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Receives edits from the view through both listener interfaces, so one presenter tracks personal
 * and corporate card changes side by side.
 */
class AccountsSettingPresenter @Inject constructor(
    private val accountsModel: AccountsModel,
    private val accountCustomisationManager: AccountCustomisationManager,
    private val accountsPreferences: AccountsPreferences,
    private val corporateCardAccountsPreferences: CorporateCardAccountsPreferences,
    private val accountsCustomisationAnalytics: AccountsCustomisationAnalytics,
    private val appProfilesModel: AppProfilesModel,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<AccountsSettingView>(coroutineSupport),
    AccountChangeListener, CorporateCardsAccountChangeListener {

    /**
     * Set to true by onOrderChanged and never reset in this class; it decides whether the personal
     * order is saved and counts as an unsaved change.
     */
    private var isOrderChanged = false
    private var isCorporateCardsOrderChanged = false
    /**
     * Accounts as loaded after filtering, the baseline that edits are compared against; null until
     * the first load finishes.
     */
    private var personalAccounts: List<AccountSummary>? = null
    private var corporateCardAccounts: List<AccountSummary>? = null
    /**
     * Account id to hidden flag (true means hidden); LinkedHashMap keeps the entries in display
     * order.
     */
    private val accountsVisibilityMap: MutableMap<String, Boolean> = LinkedHashMap()
    private val corporateCardsAccountsVisibilityMap: MutableMap<String, Boolean> = LinkedHashMap()

    /**
     * Account id to the current name, stored trimmed after any edit.
     */
    private val accountsNameMap: MutableMap<String, String> = LinkedHashMap()
    private val corporateCardsAccountsNameMap: MutableMap<String, String> = LinkedHashMap()

    fun onViewCreated() {
        // A non-empty cache is shown at once; only an empty one triggers a fetch.
        val cbaAccountsList = accountsModel.getCachedAccountSummaryList()

        if (cbaAccountsList.isEmpty()) {
            // doOnSubscribe shows the progress dialog only once the fetch is actually subscribed.
            val getAccountsWithProgress = getAccounts()
                .doOnSubscribe {
                    view.forceShowProgressDialog()
                }

            // Both outcomes hide the progress dialog; on failure no list is shown and the maps
            // stay empty.
            subscribe(
                single = getAccountsWithProgress,
                onSuccess = { list ->
                    view.hideProgressDialog()
                    filterAndShowAccountsLists(list)
                },
                onError = {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }
            )
        } else {
            filterAndShowAccountsLists(cbaAccountsList)
        }

        // Runs on both paths, before an async load has finished.
        accountsCustomisationAnalytics.trackPageLoad()
    }

    fun onSaveClicked(
        orderedAccountIds: List<String>,
        orderedCorporateCardsAccountIds: List<String>
    ) {
        // Each diff is recomputed from the maps against the loaded lists.
        val updatedAccountVisibilities = getVisibilityChangedAccounts()
        val updatedCorporateAccountVisibilities = getVisibilityChangedCorporateCardsAccounts()
        val nameChangedAccounts = getNameChangedAccounts()
        val nameChangedCorporateCardsAccounts = getNameChangedCorporateCardsAccounts()

        if (updatedAccountVisibilities.isNotEmpty() ||
            nameChangedAccounts.isNotEmpty() ||
            updatedCorporateAccountVisibilities.isNotEmpty() ||
            nameChangedCorporateCardsAccounts.isNotEmpty()
        ) {
            // Because forEach is inline, this return exits onSaveClicked, so a single invalid
            // nickname stops the whole save and nothing is submitted.
            nameChangedAccounts.values.forEach { newName ->
                if (!isValidNickName(newName)) {
                    view.showGenericErrorAlertDialog()
                    return
                }
            }
            nameChangedCorporateCardsAccounts.values.forEach { newName ->
                if (!isValidNickName(newName)) {
                    view.showGenericErrorAlertDialog()
                    return
                }
            }

            submitChanges(
                nameChangedAccounts,
                nameChangedCorporateCardsAccounts,
                updatedAccountVisibilities,
                updatedCorporateAccountVisibilities,
                orderedAccountIds,
                orderedCorporateCardsAccountIds
            )
        } else {
            // All four diff maps are empty here, so only order changes can be saved.
            saveSettings(
                orderedAccountIds,
                orderedCorporateCardsAccountIds,
                updatedAccountVisibilities,
                nameChangedAccounts
            )
        }
    }

    fun handlesBack(): Boolean {
        // Returning true tells the caller the back press is consumed by the save prompt.
        return if (hasSettingsChanged()) {
            view.showSaveConfirmation()
            true
        } else {
            false
        }
    }

    /**
     * The confirmation path in onAccountVisibilityChanged leaves the map untouched, so the hide is
     * recorded only here.
     */
    fun onAccountHiddenConfirmed(accountId: String) {
        accountsVisibilityMap[accountId] = true
    }

    fun onAccountHiddenCancelled(accountId: String) {
        accountsVisibilityMap[accountId] = false
    }

    fun onCorporateCardsAccountHiddenConfirmed(corporateCardsAccountId: String) {
        corporateCardsAccountsVisibilityMap[corporateCardsAccountId] = true
    }

    /**
     * Besides restoring the visible flag, the view is told to reset the card's toggle.
     */
    fun onCorporateCardsAccountHiddenCancelled(corporateCardsAccountId: String) {
        corporateCardsAccountsVisibilityMap[corporateCardsAccountId] = false
        view.resetCorporateCardsAccountVisibility(corporateCardsAccountId)
    }

    private fun showAccountsLists(cbaAccountsList: List<AccountSummary>) {
        // Equipment loans are removed before the corporate/non-corporate split, so they appear in
        // neither list.
        val filteredAccountsLists = filterAccountsList(
            cbaAccountsList.filterAssetFinanceProducts()
        )

        personalAccounts = filteredAccountsLists.first
        corporateCardAccounts = filteredAccountsLists.second

        val accountsOrder = accountsPreferences.getAccountsOrder()

        // A null list is treated as empty; each group is sorted by its own saved order.
        val sortedPersonalAccounts =
            accountsModel.sortAccounts(personalAccounts ?: listOf(), accountsOrder)

        val sortedCorporateCardsAccounts =
            accountsModel.sortAccounts(
                corporateCardAccounts ?: listOf(),
                corporateCardAccountsPreferences.getCorporateCardsAccountsOrder()
            )

        view.showAccounts(sortedPersonalAccounts, sortedCorporateCardsAccounts)
        // Seeding comes from the lists just shown, so right after loading every diff is empty.
        setAccountDataChanges(
            sortedPersonalAccounts,
            sortedCorporateCardsAccounts,
            accountsOrder
        )
    }

    private fun submitChanges(
        nameChangedAccounts: Map<String, String>,
        nameChangedCorporateCardsAccounts: Map<String, String>,
        updatedAccountVisibilities: Map<String, Boolean>,
        updatedCorporateAccountVisibilities: Map<String, Boolean>,
        orderedAccountIds: List<String>,
        orderedCorporateCardsAccountIds: List<String>
    ) {
        view.showProgressDialog()

        // Corporate entries are put second, so if an id appears in both maps the corporate value
        // wins.
        val combinedNameChangedMap = mutableMapOf<String, String>()
            .apply {
                putAll(nameChangedAccounts)
                putAll(nameChangedCorporateCardsAccounts)
            }

        val combinedVisibilityChangedMap = mutableMapOf<String, Boolean>()
            .apply {
                putAll(updatedAccountVisibilities)
                putAll(updatedCorporateAccountVisibilities)
            }

        // The manager receives every loaded account from both groups, not only the changed ones.
        val mergedAccounts = mutableListOf<AccountSummary>()
        personalAccounts?.let {
            mergedAccounts.addAll(it)
        }
        corporateCardAccounts?.let {
            mergedAccounts.addAll(it)
        }

        submitAccountChanges(
            combinedNameChangedMap,
            combinedVisibilityChangedMap,
            mergedAccounts.toList(),
            orderedAccountIds,
            orderedCorporateCardsAccountIds
        )
    }

    private fun submitAccountChanges(
        nameChangedUpdatedAccounts: Map<String, String>,
        visibilityChangedUpdatedAccounts: Map<String, Boolean>,
        mergedAccounts: List<AccountSummary>,
        orderedAccountIds: List<String>,
        orderedCorporateCardsAccountIds: List<String>
    ) {
        // Runs on the io scheduler and reports back on the main thread; on success the progress
        // dialog is hidden before orders are saved, on failure the error dialog is shown and no
        // order is saved; the subscription is registered through addDisposable.
        accountCustomisationManager.submitAccountsChanges(
            nameChangedUpdatedAccounts,
            visibilityChangedUpdatedAccounts,
            mergedAccounts
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            {
                view.hideProgressDialog()
                saveSettings(
                    orderedAccountIds,
                    orderedCorporateCardsAccountIds,
                    visibilityChangedUpdatedAccounts,
                    nameChangedUpdatedAccounts
                )
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        ).also { addDisposable(it) }
    }

    /**
     * Recomputes all four diffs on every call, so it reflects the latest edits.
     */
    private fun hasSettingsChanged() = isOrderChanged ||
        isCorporateCardsOrderChanged ||
        getVisibilityChangedAccounts().isNotEmpty() ||
        getVisibilityChangedCorporateCardsAccounts().isNotEmpty() ||
        getNameChangedAccounts().isNotEmpty() ||
        getNameChangedCorporateCardsAccounts().isNotEmpty()

    private fun saveSettings(
        orderedAccountIds: List<String>,
        orderedCorporateCardsAccountIds: List<String>,
        updatedAccountVisibilities: Map<String, Boolean>,
        nameChangedAccounts: Map<String, String>
    ) {
        // Tracking happens before the orders are written; the view is notified after both.
        trackSaveAction(orderedAccountIds, updatedAccountVisibilities, nameChangedAccounts)

        // The order ids are persisted only when the matching flag was set by a reorder callback.
        if (isOrderChanged) {
            accountsPreferences.saveAccountsOrder(orderedAccountIds)
        }

        if (isCorporateCardsOrderChanged) {
            corporateCardAccountsPreferences.saveCorporateCardsAccountsOrder(
                orderedCorporateCardsAccountIds
            )
        }

        view.onAccountsChangeSaved()
    }

    private fun trackSaveAction(
        orderedAccountIds: List<String>,
        updatedAccountVisibilities: Map<String, Boolean>,
        nameChangedAccounts: Map<String, String>
    ) {
        // Sends nothing when no change exists, e.g. a save with no edits at all.
        if (!hasSettingsChanged()) {
            return
        }

        // orderChange reflects only the personal order flag; the other two come from the maps
        // passed in, which on the submit path include corporate cards.
        accountsCustomisationAnalytics.trackSaveAction(
            orderChange = isOrderChanged,
            visibilityChange = updatedAccountVisibilities.isNotEmpty(),
            nameChange = nameChangedAccounts.isNotEmpty()
        )
    }

    private fun setAccountDataChanges(
        cbaAccountsList: List<AccountSummary>,
        corporateCardAccountsList: List<AccountSummary>,
        accountsOrder: String
    ) {
        // The visibility maps are cleared before reseeding; the name maps are overwritten per id.
        accountsVisibilityMap.clear()
        cbaAccountsList.forEach { accountSummary ->
            accountsVisibilityMap[accountSummary.id] = accountSummary.isHidden
            accountsNameMap[accountSummary.id] = accountSummary.name
        }

        corporateCardsAccountsVisibilityMap.clear()
        corporateCardAccountsList.forEach { corporateCardsAccountSummary ->
            corporateCardsAccountsVisibilityMap[corporateCardsAccountSummary.id] =
                corporateCardsAccountSummary.isHidden
            corporateCardsAccountsNameMap[corporateCardsAccountSummary.id] =
                corporateCardsAccountSummary.name
        }
    }

    /**
     * Keeps every account for which isEquipmentLoan() is false.
     */
    private fun List<AccountSummary>
        .filterAssetFinanceProducts() =
        filter { accountSummary ->
            !accountSummary.isEquipmentLoan()
        }

    private fun getAccounts(): Single<out List<AccountSummary>> {
        // Skips the network call when the model reports the customer has no accounts.
        return if (accountsModel.customerHasNoAccounts()) {
            Single.just(emptyList())
        } else {
            // firstOrError takes the first emitted list; if the stream completes without one, the
            // Single errors and the error dialog is shown.
            accountsModel.getAccountSummaryList().firstOrError()
        }
    }

    // Filtering
    private fun filterAccountsList(accounts: List<AccountSummary>): Pair<List<AccountSummary>, List<AccountSummary>> {
        // Splits by isCorporateCreditCard while keeping the input order within each group.
        val nonCorporateCards = mutableListOf<AccountSummary>()
        val corporateCards = mutableListOf<AccountSummary>()

        accounts.forEach { accountSummary ->
            if (!accountSummary.isCorporateCreditCard()) {
                nonCorporateCards.add(accountSummary)
            } else {
                corporateCards.add(accountSummary)
            }
        }

        return Pair(nonCorporateCards, corporateCards)
    }

    private fun filterAndShowAccountsLists(cbaAccountsList: List<AccountSummary>) {
        // Runs in presenterScope because reading the profile state suspends; the lists appear once
        // it completes.
        presenterScope.launch {
            filterAndShowAppProfileAccounts(cbaAccountsList)
        }
    }

    private suspend fun filterAndShowAppProfileAccounts(cbaAccountsList: List<AccountSummary>) {
        // Any profile state other than these two shows the error dialog and leaves the lists
        // unshown and the maps unseeded.
        when (val currentProfileState = appProfilesModel.getCurrentProfileState()) {
            is ProfileState.NoProfile -> {
                showAccountsLists(cbaAccountsList)
            }
            is ProfileState.PersonalProfile -> {
                // A personal profile hides accounts that belong to any business profile.
                val personalProfileAccounts = filterPersonalProfileAccounts(cbaAccountsList)
                showAccountsLists(personalProfileAccounts)
            }
            else -> {
                view.showGenericErrorAlertDialog()
            }
        }
    }

    private suspend fun filterPersonalProfileAccounts(cbaAccountsList: List<AccountSummary>): List<AccountSummary> {
        // Collect the account ids of all business profiles
        val selfManagedBusinessAccountIds = mutableSetOf<String>()
        // The business profiles' account ids are matched against each summary's accountId, not its
        // id.
        val availableProfiles = appProfilesModel.getAllProfiles()
        availableProfiles.forEach { profile ->
            (profile.profile as? BusinessProfile)?.accounts?.forEach { account ->
                selfManagedBusinessAccountIds.add(account.id)
            }
        }

        // Filter out business profile accounts
        val filteredAccounts = cbaAccountsList.filter { account ->
            !selfManagedBusinessAccountIds.contains(account.accountId)
        }

        return filteredAccounts
    }

    override fun onCorporateCardOrderChanged() {
        isCorporateCardsOrderChanged = true
    }

    /**
     * The view reports visibility, so it is inverted into a hidden flag before it is recorded.
     */
    override fun onCorporateCardVisibilityChanged(accountId: String, isVisible: Boolean) {
        onCorporateCardAccountVisibilityChanged(accountId, !isVisible)
    }

    /**
     * Trimming means a name that differs only by surrounding spaces does not count as changed.
     */
    override fun onCorporateCardNameChanged(accountId: String, newName: String) {
        corporateCardsAccountsNameMap[accountId] = newName.trim()
    }

    override fun onOrderChanged() {
        isOrderChanged = true
    }

    override fun onVisibilityChanged(accountId: String, isVisible: Boolean) {
        onAccountVisibilityChanged(accountId, !isVisible)
    }

    override fun onNameChanged(accountId: String, newName: String) {
        onAccountNameChanged(accountId, newName)
    }

    private fun onAccountVisibilityChanged(accountId: String, hidden: Boolean) {
        // The first hide while the message is still due shows a confirmation and marks the message
        // shown; the map is then written by the confirm or cancel callback.
        if (hidden && accountsPreferences.shouldShowHideMessage()) {
            view.showHideAccountConfirmation(accountId)
            accountsPreferences.setHideMessageShown()
        } else {
            accountsVisibilityMap[accountId] = hidden
        }
    }

    /**
     * Uses the same hide-message flag as personal accounts, so the first hide of either kind uses
     * up the prompt.
     */
    private fun onCorporateCardAccountVisibilityChanged(accountId: String, hidden: Boolean) {
        if (hidden && accountsPreferences.shouldShowHideMessage()) {
            view.showHideCorporateCardConfirmation(accountId)
            accountsPreferences.setHideMessageShown()
        } else {
            corporateCardsAccountsVisibilityMap[accountId] = hidden
        }
    }

    private fun onAccountNameChanged(accountId: String, newName: String) {
        accountsNameMap[accountId] = newName.trim()
    }

    private fun getVisibilityChangedAccounts(): Map<String, Boolean> {
        // Keeps entries whose flag differs from the loaded isHidden; e.g. account A loaded with
        // isHidden=false and now mapped to true is returned as A to true. An id missing from the
        // loaded list gives null, which never equals the flag, so it counts as changed.
        return accountsVisibilityMap.filter { (key) ->
            !(personalAccounts?.firstOrNull { it.id == key }?.isHidden == accountsVisibilityMap[key])
        }
    }

    private fun getVisibilityChangedCorporateCardsAccounts(): Map<String, Boolean> {
        return corporateCardsAccountsVisibilityMap.filter { (key) ->
            !(corporateCardAccounts?.firstOrNull { it.id == key }?.isHidden == corporateCardsAccountsVisibilityMap[key])
        }
    }

    private fun getNameChangedAccounts(): Map<String, String> {
        // E.g. a loaded name "Savings" edited to " Savings " is stored trimmed as "Savings" and is
        // not returned; an edit to "Holiday" is.
        return accountsNameMap.filter { (key) ->
            personalAccounts?.firstOrNull { it.id == key }?.name != accountsNameMap[key]
        }
    }

    private fun getNameChangedCorporateCardsAccounts(): Map<String, String> {
        return corporateCardsAccountsNameMap.filter { (key) ->
            corporateCardAccounts?.firstOrNull { it.id == key }?.name != corporateCardsAccountsNameMap[key]
        }
    }

    /**
     * Delegates to InputValidatorAccountNickname.isValid and returns its result unchanged.
     */
    private fun isValidNickName(accountName: String): Boolean {
        val validationResults = InputValidatorAccountNickname.isValid(
            input = accountName
        )
        return validationResults
    }
}
