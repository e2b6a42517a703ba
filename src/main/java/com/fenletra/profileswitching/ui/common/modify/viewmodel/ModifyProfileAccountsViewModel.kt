/*
 * Drives a screen where the user picks which accounts belong to the current business profile, then
 * sends the chosen set to the server. Creation first switches away from a personal profile when in
 * the setup flow. It then loads the business profile's account ids and the eligible accounts, and
 * splits the accounts into those linked to the profile's first business entity and all others.
 * Toggles change a shared set of ids, which saving compares with the loaded set. Saving reads the
 * lateinit profileId and accounts, which are assigned only during loading.
 */
package com.fenletra.profileswitching.ui.common.modify.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.Account
import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileAccountRequest
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.business.api.model.UpdateAppProfilesResult
import com.fenletra.profileswitching.business.model.BusinessEntitiesResult
import com.fenletra.profileswitching.business.model.BusinessProfileSetUpModel
import com.fenletra.profileswitching.business.model.EligibleAccountsResult
import com.fenletra.profileswitching.ui.analytics.ModifyProfileAccountsAnalytics
import com.fenletra.profileswitching.ui.flag.BusinessProfileRemoveAccountLogicFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ModifyProfileAccountsViewModel @Inject constructor(
    private val businessProfileSetupModel: BusinessProfileSetUpModel,
    private val appProfilesModel: AppProfilesModel,
    private val myNotificationsManager: MyNotificationsManager,
    private val analytics: ModifyProfileAccountsAnalytics,
    private val businessCashFlowModel: BusinessCashFlowModel,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val businessProfileRemoveAccountLogicFlag: BusinessProfileRemoveAccountLogicFlag,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ModifyProfileAccountsViewState, ModifyProfileAccountsEvent, ModifyProfileAccountsIntention>(
    defaultViewState = ModifyProfileAccountsViewState.Loading
) {
    /**
     * Read once from saved state and false when absent; it decides setup analytics, the initial
     * profile switch and where a save navigates.
     */
    private val isBusinessProfileSetUpFlow: Boolean =
        savedStateHandle.get<Boolean>("IS_BUSINESS_PROFILE_SETUP_FLOW") ?: false

    private lateinit var profileId: String
    private lateinit var accounts: List<Account>
    /**
     * Snapshot of the profile's account ids at load time; saveProfile compares the working set
     * below against it.
     */
    private val originalSelectedAccountIds = mutableSetOf<String>()
    private val selectedAccountIds = mutableSetOf<String>()
    /**
     * Becomes true after any accepted toggle and is never cleared; NavigateBack uses it to choose
     * between the confirmation dialog and leaving directly.
     */
    private var isAccountSelectionChanged = false

    /**
     * An exception thrown while loading takes the same path as a handled load failure: it is
     * logged and then shown as the load error event.
     */
    private val loadExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error loading eligible accounts")
        showLoadError()
    }

    private val saveExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error saving business accounts")
        showSaveError()
    }

    init {
        // The switch must run before setup, because setup casts the current profile state to
        // BusinessProfile and any other state ends in a load error.
        viewModelScope.launch(loadExceptionHandler) {
            switchProfileIfRequired()
            setupSelectAccountsItems()
        }
    }

    override fun onIntention(intention: ModifyProfileAccountsIntention) {
        when (intention) {
            is ModifyProfileAccountsIntention.UpdateSelectedAccounts ->
                updateSelectedAccounts(intention.accountId, intention.isSelected)
            is ModifyProfileAccountsIntention.NavigateBack -> if (isAccountSelectionChanged) {
                fireEvent(ModifyProfileAccountsEvent.ShowConfirmationDialog)
            } else {
                fireEvent(ModifyProfileAccountsEvent.NavigateBack)
            }
            is ModifyProfileAccountsIntention.SaveProfile -> saveProfile()
        }
    }

    /**
     * Returns null when the entities fetch is not a success, when its entity list is null, or when
     * no entity has the given cif.
     */
    private suspend fun getSelectedEntity(selectedBusinessCif: String): BusinessEntity? {
        val entitiesResult = businessProfileSetupModel.getBusinessEntities()
        return if (entitiesResult is BusinessEntitiesResult.Success) {
            entitiesResult.entities?.find { it.cif == selectedBusinessCif }
        } else {
            null
        }
    }

    private fun handleEligibleAccountsSuccess(
        eligibleAccountsResult: EligibleAccountsResult.Success,
        businessProfile: BusinessProfile,
        selectedEntity: BusinessEntity
    ) {
        if (isBusinessProfileSetUpFlow) {
            analytics.trackSetupFlowPageLoad()
        }
        accounts = eligibleAccountsResult.accounts
        // Example: account A has businessCifs [X] and B has [Y]; with entity cif X, A goes to
        // entityAccounts and B to otherAccounts, each marked selected if its id is in
        // selectedAccountIds.
        val (availableAccounts, unavailableAccounts) = accounts.partition { account ->
            account.businessCifs.contains(selectedEntity.cif)
        }
        updateViewState {
            ModifyProfileAccountsViewState.Success(
                profileType = businessProfile.type,
                entityName = selectedEntity.name,
                entityAccounts = availableAccounts.map { account ->
                    AccountItem(
                        account = account,
                        isSelected = selectedAccountIds.contains(account.id)
                    )
                },
                otherAccounts = unavailableAccounts.map { account ->
                    AccountItem(
                        account = account,
                        isSelected = selectedAccountIds.contains(account.id)
                    )
                },
                isBusinessProfileSetupFlow = isBusinessProfileSetUpFlow
            )
        }
    }

    /**
     * The parameter shadows the property of the same name, and both callers pass that property.
     */
    private fun handleNavigationOnSave(isBusinessProfileSetUpFlow: Boolean) {
        if (isBusinessProfileSetUpFlow) {
            fireEvent(ModifyProfileAccountsEvent.NavigateToConfirmation)
        } else {
            fireEvent(ModifyProfileAccountsEvent.NavigateBack)
        }
    }

    private fun saveProfile() {
        // Set equality ignores order, so {a, b} loaded and {b, a} now count as unchanged, and the
        // screen navigates without a server call.
        if (originalSelectedAccountIds == selectedAccountIds) {
            handleNavigationOnSave(isBusinessProfileSetUpFlow)
            return
        }
        updateViewState { ModifyProfileAccountsViewState.Loading }
        viewModelScope.launch(saveExceptionHandler) {
            // Ids with no matching eligible account are dropped by mapNotNull, so only accounts
            // present in the loaded list are sent.
            val selectedAccounts = selectedAccountIds.mapNotNull { accountId ->
                accounts.find { it.id == accountId }
            }.map { account ->
                ProfileAccountRequest(
                    accountNumber = account.accountNumber,
                    productCode = account.productCode
                )
            }
            val result = appProfilesModel.updateProfileInServer(profileId, selectedAccounts)
            when (result) {
                is UpdateAppProfilesResult.Success -> {
                    // The navigation event fires first. After it, the notifications cache is
                    // cleared and forced to refresh, and the dashboard widget cache is invalidated
                    // only when the cash flow switch is on.
                    analytics.trackAddRemoveSaveAction(isBusinessProfileSetUpFlow)
                    handleNavigationOnSave(isBusinessProfileSetUpFlow)
                    myNotificationsManager.clearCacheAndSetForceRefresh()
                    if (businessCashFlowSwitch.isBusinessCashFlowEnabled()) {
                        businessCashFlowModel.invalidateDashboardWidgetCache()
                    }
                }
                is UpdateAppProfilesResult.Failure -> {
                    // Both a Failure result and a thrown exception, through saveExceptionHandler,
                    // end in the same save error event.
                    showSaveError()
                }
            }
        }
    }

    private suspend fun setupSelectAccountsItems() {
        // Any current state that is not a BusinessProfile, including a personal profile, is
        // treated as a load failure.
        val businessProfile = appProfilesModel.getCurrentProfileState() as? BusinessProfile
        if (businessProfile == null) {
            showLoadError()
            return
        }
        // Only the profile's first business cif is used to pick the entity; any further cifs are
        // ignored here.
        val selectedBusinessCif = businessProfile.businessCifs.firstOrNull()?.cif
        if (selectedBusinessCif == null) {
            showLoadError()
            return
        }
        profileId = businessProfile.id
        // addAll adds to whatever the sets already hold, so this setup relies on running once,
        // from init.
        originalSelectedAccountIds.addAll(businessProfile.accounts.map { it.id })
        selectedAccountIds.addAll(businessProfile.accounts.map { it.id })

        val eligibleAccountsResult = businessProfileSetupModel.getEligibleAccounts()
        when (eligibleAccountsResult) {
            is EligibleAccountsResult.Success -> {
                val selectedEntity = getSelectedEntity(selectedBusinessCif)
                if (selectedEntity != null) {
                    handleEligibleAccountsSuccess(
                        eligibleAccountsResult = eligibleAccountsResult,
                        businessProfile = businessProfile,
                        selectedEntity = selectedEntity
                    )
                } else {
                    showLoadError()
                }
            }
            EligibleAccountsResult.Failure -> {
                showLoadError()
            }
            // Not being eligible gets its own event and skips the setup-flow error analytics that
            // showLoadError records.
            EligibleAccountsResult.NotEligibleError -> {
                fireEvent(ModifyProfileAccountsEvent.ShowNotEligibleError)
            }
        }
    }

    /**
     * The error analytics are recorded only in the setup flow, but the event fires in both flows.
     */
    private fun showLoadError() {
        if (isBusinessProfileSetUpFlow) {
            analytics.trackSetupFlowError()
        }
        fireEvent(ModifyProfileAccountsEvent.ShowLoadError)
    }

    private fun showSaveError() {
        fireEvent(ModifyProfileAccountsEvent.ShowSaveError)
    }

    private suspend fun switchProfileIfRequired() {
        if (!isBusinessProfileSetUpFlow) return

        val currentProfile = appProfilesModel.getCurrentProfileState()
        // Only a personal profile triggers the switch; every other state is left as is.
        if (currentProfile is ProfileState.PersonalProfile) {
            appProfilesModel.switchProfile()
        }
    }

    private fun updateSelectedAccounts(accountId: String, isSelected: Boolean) {
        // Without the remove-account logic flag, the last selected account cannot be deselected
        if (!businessProfileRemoveAccountLogicFlag.variation() &&
            selectedAccountIds.size < 2 && !isSelected
        ) {
            fireEvent(ModifyProfileAccountsEvent.ResetAccountSelection(accountId))
        } else {
            if (isSelected) {
                selectedAccountIds.add(accountId)
            } else {
                selectedAccountIds.remove(accountId)
            }
            isAccountSelectionChanged = true
        }
    }
}
