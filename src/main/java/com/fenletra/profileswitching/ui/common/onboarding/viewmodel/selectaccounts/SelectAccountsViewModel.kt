/*
 * Drives the onboarding screen where the user picks which accounts go into a new business profile.
 * On creation it loads the eligible accounts and splits them by whether they belong to the
 * selected entity's cif. It publishes the resulting item list as the view state, and toggle
 * intentions flip items in that list in place and publish it again. The create intention turns the
 * selected items into account requests and creates the profile, fetches confirmation content only
 * when creation succeeds, then clears caches and navigates or fires an error event. An uncaught
 * exception in either launched coroutine reaches the shared handler, which hides the loader and
 * shows a generic error.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.profileswitching.business.api.domain.Account
import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.business.api.domain.ProfileAccountRequest
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.business.model.BusinessProfileSetUpModel
import com.fenletra.profileswitching.business.model.ConfirmationContentResult
import com.fenletra.profileswitching.business.model.CreateProfileResult
import com.fenletra.profileswitching.business.model.EligibleAccountsResult
import com.fenletra.profileswitching.business.model.ProfileSetUpModel
import com.fenletra.profileswitching.ui.analytics.CreateAppProfileAnalytics
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsEvent.HideCreateProfileLoader
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsEvent.NavigateToConfirmationScreen
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsEvent.ShowCreateProfileLoader
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsEvent.ShowError
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsEvent.ShowExistingProfileError
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsEvent.ShowNoAccountsSelectedError
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsIntention.CreateProfile
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsIntention.UpdateSelectedAccounts
import com.fenletra.profileswitching.ui.flag.BusinessProfileRemoveAccountLogicFlag
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectAccountsViewModel @AssistedInject constructor(
    private val businessProfileSetupModel: BusinessProfileSetUpModel,
    private val profileSetUpModel: ProfileSetUpModel,
    private val selectAccountsItemsHelper: SelectAccountsItemsHelper,
    private val myNotificationManager: MyNotificationsManager,
    @Assisted private val selectedEntity: BusinessEntity,
    @Assisted private val profileName: String,
    private val analytics: CreateAppProfileAnalytics,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val businessCashFlowModel: BusinessCashFlowModel,
    private val businessProfileRemoveAccountLogicFlag: BusinessProfileRemoveAccountLogicFlag,
) : BaseViewModel<SelectAccountsViewState, SelectAccountsEvent, SelectAccountsIntention>(
    defaultViewState = SelectAccountsViewState.Loading
) {

    /**
     * Shared by both launched coroutines, so a thrown exception while loading accounts or creating
     * the profile becomes a ShowError event. A thrown exception during loading therefore never
     * reaches the Error view state; only a non-Success result does.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        showGenericError(throwable)
    }
    /**
     * Assigned only after a successful eligible-accounts load. An UpdateSelectedAccounts or
     * CreateProfile intention that arrives before then reads it uninitialised and throws
     * UninitializedPropertyAccessException in the caller, outside the coroutine handler.
     */
    private lateinit var displayableItems: List<SelectAccountsItem>
    private var accounts: List<Account>? = null

    /**
     * The page-load event is tracked before the fetch, so it is recorded even when loading the
     * accounts fails.
     */
    init {
        viewModelScope.launch(exceptionHandler) {
            analytics.trackSelectAccountsPageLoad()
            setupSelectAccountsItems()
        }
    }

    /**
     * Hands the two assisted values to the generated assisted factory. The unchecked cast assumes
     * modelClass is this view model.
     */
    class Factory(
        private val assistedFactory: SelectAccountsViewModelFactory,
        private val selectedEntity: BusinessEntity,
        private val profileName: String
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            assistedFactory.create(selectedBusinessEntity = selectedEntity, profileName = profileName) as T
    }

    override fun onIntention(intention: SelectAccountsIntention) {
        when (intention) {
            is UpdateSelectedAccounts -> {
                handleUpdateSelectedAccounts(
                    accountNumber = intention.accountNumber,
                    isSelected = intention.isSelected
                )
            }
            // This screen always creates a BUSINESS profile, whatever else the helper's items
            // describe.
            CreateProfile -> {
                analytics.trackSelectAccountsNextButtonClicked()
                handleCreateProfile(ProfileType.BUSINESS)
            }
        }
    }

    /**
     * Any result other than Success, not just one failure type, switches the screen to the Error
     * state.
     */
    private suspend fun setupSelectAccountsItems() {
        when (
            val eligibleAccounts = businessProfileSetupModel.getEligibleAccounts()
        ) {
            is EligibleAccountsResult.Success -> {
                setupSelectAccountsItems(accounts = eligibleAccounts.accounts)
            }
            else -> {
                updateViewState {
                    SelectAccountsViewState.Error
                }
            }
        }
    }

    /**
     * Skips the confirmation request when creation did not succeed and returns null, which
     * handleResults never reads in its non-success branches.
     */
    private suspend fun getConfirmationContent(createProfileResult: CreateProfileResult) =
        when(createProfileResult) {
            is CreateProfileResult.Success -> getConfirmationContent()
            else -> null
        }

    /**
     * Failures are logged through onError, and the value handed on then depends on safeExecute in
     * the base class.
     */
    private suspend fun getConfirmationContent() =
        safeExecute(
            execution = { businessProfileSetupModel.getConfirmationContent() },
            onError = { throwable ->
                Timber.e(throwable)
            }
        )

    private fun setupSelectAccountsItems(accounts: List<Account>) {
        this.accounts = accounts

        // Example: with selected cif "A", an account whose businessCifs are [A, B] goes to the
        // first list, and one with only [B] goes to otherAccounts.
        val (businessAccountsToAddToProfile, ineligibleAccountsInUserProfile) = accounts.partition {
            it.businessCifs.contains(selectedEntity.cif)
        }

        displayableItems = selectAccountsItemsHelper.buildItemList(
            entityName = selectedEntity.name,
            businessEntityAccounts = businessAccountsToAddToProfile,
            otherAccounts = ineligibleAccountsInUserProfile
        )
        updateViewState {
            SelectAccountsViewState.Success(selectAccountsItem = displayableItems)
        }
    }

    /**
     * Only touches the dashboard widget cache when the cash-flow feature is enabled.
     */
    private fun clearBusinessCashFlowWidgetCache() {
        if (businessCashFlowSwitch.isBusinessCashFlowEnabled()) {
            businessCashFlowModel.invalidateDashboardWidgetCache()
        }
    }

    /**
     * Runs only after a successful creation. It clears the notification and widget caches first so
     * later screens refetch data that includes the new profile, and it hides the loader before any
     * navigation. Without successful content, it navigates using NavigateToConfirmationScreen's
     * default arguments.
     */
    private fun clearNotificationsCacheAndShowConfirmationScreen(confirmationContentResult: ConfirmationContentResult?) {
        myNotificationManager.clearCacheAndSetForceRefresh()
        clearBusinessCashFlowWidgetCache()
        fireEvent(HideCreateProfileLoader)

        when (confirmationContentResult) {
            is ConfirmationContentResult.Success -> {
                handleConfirmationContentSuccess(confirmationContentResult)
            }
            else -> {
                fireEvent(NavigateToConfirmationScreen())
            }
        }
    }

    private suspend fun createProfile(
        profileType: ProfileType,
        selectedAccounts: List<ProfileAccountRequest>
    ) = profileSetUpModel.createProfile(
        profileType = profileType,
        profileName = profileName,
        selectedEntities = listOf(selectedEntity),
        selectedAccounts = selectedAccounts
    )

    private fun createProfileAndHandleResult(
        profileType: ProfileType,
        selectedAccounts: List<ProfileAccountRequest>) {

        // The loader is shown before the network work starts. Each branch of handleResults hides
        // it again, and a thrown exception hides it through the handler via showGenericError.
        viewModelScope.launch(exceptionHandler) {
            fireEvent(ShowCreateProfileLoader)
            val createProfileResult = createProfile(profileType, selectedAccounts)
            val confirmationContentResult = getConfirmationContent(createProfileResult)
            handleResults(createProfileResult, confirmationContentResult)
        }
    }

    /**
     * Example: for the items [header, account 111 selected, account 222 unselected], this yields
     * one request carrying 111 and its product code. Non-account items are dropped by type before
     * the selection filter.
     */
    private fun getSelectedAccounts() = displayableItems
        .filterIsInstance<SelectAccountsItem.AccountItem>()
        .filter { accountItem -> accountItem.isSelected }
        .map { accountItem ->
            ProfileAccountRequest(accountNumber = accountItem.accountNumber,
                productCode = accountItem.productCode)
        }

    private fun handleConfirmationContentSuccess(confirmationContentResult: ConfirmationContentResult.Success) {
        fireEvent(
            NavigateToConfirmationScreen(
                header = confirmationContentResult.content.header,
                description = confirmationContentResult.content.description,
                buttonText = confirmationContentResult.content.buttonText
            )
        )
    }

    private fun handleCreateProfile(profileType: ProfileType) {
        val selectedAccounts = getSelectedAccounts()

        // When the flag's variation is false, an empty selection only raises
        // ShowNoAccountsSelectedError and nothing is sent. When it is true, the profile is created
        // even with zero accounts.
        if (!businessProfileRemoveAccountLogicFlag.variation() && selectedAccounts.isEmpty()) {
            fireEvent(ShowNoAccountsSelectedError)
        } else {
            createProfileAndHandleResult(profileType, selectedAccounts)
        }
    }

    /**
     * ExistingProfileError gets its own event. Every other non-success result shows the generic
     * error with no throwable to log.
     */
    private fun handleResults(createProfileResult: CreateProfileResult, confirmationContentResult: ConfirmationContentResult?) {
        when (createProfileResult) {
            is CreateProfileResult.Success -> {
                clearNotificationsCacheAndShowConfirmationScreen(confirmationContentResult)
            }
            is CreateProfileResult.ExistingProfileError -> {
                showExistingProfileError()
            }
            else -> {
                showGenericError()
            }
        }
    }

    /**
     * Items are mutable and shared with the published state, so the flag is changed on the
     * existing object. An unknown account number changes nothing but still republishes the state.
     * If an account number repeats, only its first item is updated.
     */
    private fun handleUpdateSelectedAccounts(accountNumber: String, isSelected: Boolean) {
        displayableItems.filterIsInstance<SelectAccountsItem.AccountItem>()
            .firstOrNull { accountItem -> accountItem.accountNumber == accountNumber }
            ?.apply { this.isSelected = isSelected }
        updateViewState {
            SelectAccountsViewState.Success(selectAccountsItem = displayableItems)
        }
    }

    private fun showExistingProfileError() {
        fireEvent(HideCreateProfileLoader)
        fireEvent(ShowExistingProfileError)
    }

    /**
     * Internal for tests. The throwable is null when this is called for a failed result rather
     * than from the exception handler, so the log then carries only the message.
     */
    @VisibleForTesting
    internal fun showGenericError(throwable: Throwable? = null) {
        fireEvent(HideCreateProfileLoader)
        fireEvent(ShowError)
        Timber.e(throwable, "Could not create profile")
    }
}
