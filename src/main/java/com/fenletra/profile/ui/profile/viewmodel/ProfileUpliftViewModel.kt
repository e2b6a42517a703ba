/*
 * Builds the profile screen's row list for the current app profile state (no profile, personal or
 * business), publishes it, and then fills in the client number, profile name and profile image
 * asynchronously. Init runs the setup once and again each time a profile deletion is emitted.
 * onUiEvent routes UI events to handlers that log analytics, flip sheet and dialog flags in
 * ProfileUiState, or launch coroutines against ProfileModel and AppProfilesModel. The
 * client-number row is published as a Loading placeholder and later replaced in place, so the list
 * has to be in state before the number is loaded.
 */
package com.fenletra.profile.ui.profile.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.fenletra.application.AppInfo
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.CustomerResult
import com.fenletra.profile.business.ProfileModel
import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics
import com.fenletra.profile.ui.legacy.featureflagging.ProfileSwitch
import com.fenletra.profile.ui.legacy.main.AppProfilesProfileFeatureHelper
import com.fenletra.profile.ui.profile.ProfileUpliftItemProvider
import com.fenletra.profile.ui.profile.viewitem.ClientNumberItemState
import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts from a default ProfileUiState(); every later change goes through updateViewState copies,
 * so each handler changes only the fields it names.
 */
internal class ProfileUpliftViewModel @Inject constructor(
    private val authTools: UiAuthTools,
    private val profileModel: ProfileModel,
    private val appInfo: AppInfo,
    private val profileSwitch: ProfileSwitch,
    private val customerSegmentationSwitch: CustomerSegmentationSwitch,
    private val featureHelper: AppProfilesProfileFeatureHelper,
    private val appProfilesModel: AppProfilesModel,
    private val businessProfileDashboardFeedbackHelper: BusinessProfileDashboardFeedbackHelper,
    private val myNotificationsManager: MyNotificationsManager,
    private val profileAnalytics: ProfileAnalytics,
) : BaseStateViewModel<ProfileUiState, ProfileUiEvent>(ProfileUiState()) {

    /**
     * Installed on the whole setupProfileState coroutine, so an exception from fetching the
     * profile state or building the list also ends here and marks client-number rows as Error, not
     * only a failing number lookup.
     */
    private val clientNumberExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.w(exception, "Error fetching client number")
            showClientNumberError()
        }

    /**
     * Shared by both name-setup coroutines; any failure there leaves the header with a null
     * profileName rather than a stale one.
     */
    private val profileNameExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.w(exception, "Error getting profile name")
            setFallbackCustomerName()
        }

    /**
     * Only logs, so profileImageEnabled and profileImageUri keep their previous values when the
     * image lookup fails.
     */
    private val profileImageExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.w(exception, "Error loading profile image")
        }

    /**
     * Both calls only launch coroutines, so init returns before any data is loaded.
     */
    init {
        setupProfileItems()
        observeProfileDeleted()
    }

    /**
     * Closes the selection sheet; the photo picking itself is driven from the UI side, which later
     * sends SaveProfileImage with the chosen Uri.
     */
    private fun chooseExistingPhotoClick() {
        profileAnalytics.trackSetProfileImageInteraction("choose-existing-photo")
        updateViewState { state -> state.copy(showProfileSelectionSheet = false) }
    }

    /**
     * The client-number row starts as Loading and is swapped for Success or Error by
     * loadClientNumber once the list is in state.
     */
    private fun getBusinessDetailsItems(): List<ProfileUpliftItem> {
        return buildList {
            add(ProfileUpliftItemProvider.ProfileAction.businessDetailsHeader())
            add(ProfileUpliftItem.ClientNumberItem(ClientNumberItemState.Loading))
            add(ProfileUpliftItemProvider.ProfileAction.payId())
            add(ProfileUpliftItemProvider.ProfileAction.notifications(false))
        }
    }

    /**
     * Settings are built with nonBusinessProfile = false, so the business layout gets no
     * profile-picture row and no set-up-business row, and theme receives false.
     */
    private fun getBusinessProfileItems(): List<ProfileUpliftItem> {
        return buildList {
            addAll(getBusinessDetailsItems())
            add(ProfileUpliftItem.DividerItem)
            addAll(getBusinessProfileSectionItems())
            add(ProfileUpliftItem.DividerItem)
            addAll(getSettingsItems(false))
            add(ProfileUpliftItem.AppVersionItem(appInfo.appVersion.toString()))
        }
    }

    private fun getBusinessProfileSectionItems(): List<ProfileUpliftItem> {
        return buildList {
            add(ProfileUpliftItemProvider.ProfileAction.businessProfileHeader())
            add(ProfileUpliftItemProvider.ProfileAction.modifyAppProfileAccounts())
            add(ProfileUpliftItemProvider.ProfileAction.deleteAppProfile(false))
        }
    }

    private fun getCustomerSegmentationItem(): ProfileUpliftItem.ProfileAction? {
        // DEFAULT (or no value) maps to null, so the caller adds no segmentation row for default customers.
        return when (customerSegmentationSwitch.supportPrioritySwitchValue) {
            SupportPrioritySwitch.PREMIER -> ProfileUpliftItemProvider.ProfileAction.fenleTraPremier()
            SupportPrioritySwitch.PRIVATE -> ProfileUpliftItemProvider.ProfileAction.commonwealthPrivate()
            SupportPrioritySwitch.DEFAULT, null -> null
        }
    }

    /**
     * The credit-score row appears only behind its switch, and the segmentation row, when present,
     * sits between PayID and notifications.
     */
    private fun getPersonalDetailsItems(): List<ProfileUpliftItem> {
        return buildList {
            add(ProfileUpliftItemProvider.ProfileAction.personalDetailsHeader())
            add(ProfileUpliftItem.ClientNumberItem(ClientNumberItemState.Loading))
            add(ProfileUpliftItemProvider.ProfileAction.contactDetails())
            add(ProfileUpliftItemProvider.ProfileAction.taxFileNumber())
            if (profileSwitch.isCreditScoreEnabled()) {
                add(ProfileUpliftItemProvider.ProfileAction.creditScore())
            }
            add(ProfileUpliftItemProvider.ProfileAction.payId())
            getCustomerSegmentationItem()?.let { add(it) }
            add(ProfileUpliftItemProvider.ProfileAction.notifications(false))
        }
    }

    /**
     * noProfile defaults to true, so the NoProfile branch (which passes nothing) gets the
     * set-up-business row while PersonalProfile passes false and does not.
     */
    private fun getPersonalProfileItems(noProfile: Boolean = true): List<ProfileUpliftItem> {
        return buildList {
            addAll(getPersonalDetailsItems())
            add(ProfileUpliftItem.DividerItem)
            addAll(getSettingsItems(true, noProfile))
            add(ProfileUpliftItem.AppVersionItem(appInfo.appVersion.toString()))
        }
    }

    /**
     * Item count by case: six fixed rows, then profile picture and theme, then set-up-business;
     * NoProfile gives 6 + 2 + 1 = 9, PersonalProfile gives 8, and a business profile gives 6 +
     * theme = 7.
     */
    private fun getSettingsItems(
        nonBusinessProfile: Boolean,
        noProfile: Boolean = false,
    ): List<ProfileUpliftItem> {
        return buildList {
            add(ProfileUpliftItemProvider.ProfileAction.personalSettingsHeader())
            add(ProfileUpliftItemProvider.ProfileAction.accountsAndSecurity())
            add(ProfileUpliftItemProvider.ProfileAction.dataSharing())
            add(ProfileUpliftItemProvider.ProfileAction.notificationPreferences())
            add(ProfileUpliftItemProvider.ProfileAction.paymentLimits())
            add(ProfileUpliftItemProvider.ProfileAction.homeScreenFavourites())
            if (nonBusinessProfile) {
                // Tapping this row runs the same gated path as ProfileUiEvent.ProfileImageAction,
                // so the prompt-or-sheet logic stays in one place.
                add(
                    ProfileUpliftItemProvider.ProfileAction.profilePicture(
                        action = ::showProfileImageSetupFlowIfRequired
                    )
                )
            }
            add(ProfileUpliftItemProvider.ProfileAction.theme(nonBusinessProfile))
            if (nonBusinessProfile && noProfile) {
                add(ProfileUpliftItemProvider.ProfileAction.setUpBusinessProfile(false))
            }
        }
    }

    /**
     * Suspends to read the current profile state, so the answer follows whichever profile is
     * active at call time.
     */
    private suspend fun isCustomProfileImageEnabledForProfileState(): Boolean {
        return featureHelper.isEnabled(
            appProfilesModel.getCurrentProfileState(),
            AppProfilesProfileFeatureHelper.ProfileFeature.CUSTOM_PROFILE_IMAGE,
        )
    }

    /**
     * The global switch is checked first, so the profile state is not fetched at all when the
     * switch is off; both must be true for a profile image.
     */
    private suspend fun isProfileImageEnabledForProfileState(): Boolean {
        return when {
            profileSwitch.profileImageEnabled -> isCustomProfileImageEnabledForProfileState()
            else -> false
        }
    }

    /**
     * Three outcomes: a successful result with non-null data shows the number, while a successful
     * result with null data or an unsuccessful result shows Error; a thrown exception goes to the
     * caller's handler, which also shows Error.
     */
    private suspend fun loadClientNumber() {
        val result = profileModel.getNetbankClientNumber()

        if (result.isSuccessful) {
            val clientNumber = result.data

            if (clientNumber != null) {
                showClientNumberSuccess(clientNumber)
            } else {
                showClientNumberError()
            }
        } else {
            showClientNumberError()
        }
    }

    private fun logOffActionClick() {
        profileAnalytics.trackProfileInteraction("log-off")
        updateViewState { state -> state.copy(showLogOffDialog = true) }
    }

    private fun logOffCancelActionClick() {
        updateViewState { state -> state.copy(showLogOffDialog = false) }
    }

    /**
     * The dialog flag is cleared before logoff so the state does not keep the dialog open.
     */
    private fun logOffConfirmActionClick() {
        updateViewState { state -> state.copy(showLogOffDialog = false) }
        authTools.logoff()
    }

    /**
     * Each deletion emission re-runs the full setup, including the screen-view analytics call; if
     * collection throws, the error is logged and no further deletions are observed.
     */
    private fun observeProfileDeleted() {
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "Could not observe profile deleted")
        }
        viewModelScope.launch(handler) {
            appProfilesModel.appProfileDeletedFlow.collect {
                setupProfileItems()
            }
        }
    }

    override fun onUiEvent(uiEvent: ProfileUiEvent) {
        when (uiEvent) {
            is ProfileUiEvent.ShowProfileAction -> profileActionClick(uiEvent.actionTitle)
            is ProfileUiEvent.ShowAppVersionAction -> profileAnalytics.trackProfileInteraction("app-version")
            is ProfileUiEvent.ClientNumberCopyAction -> {
                profileAnalytics.trackProfileInteraction("client-number-copy")
                // Stores the copied number in state so the UI can react; ResetClientNumberCopy
                // clears it back to null.
                updateClientNumber(uiEvent.clientNumber)
            }

            is ProfileUiEvent.ResetClientNumberCopy -> updateClientNumber(null)

            is ProfileUiEvent.ProfileImageAction -> showProfileImageSetupFlowIfRequired()
            is ProfileUiEvent.ProfileImagePromptAction -> profileImagePromptConfirm()
            is ProfileUiEvent.ProfileImagePromptDismiss -> profileImagePromptDismiss()
            is ProfileUiEvent.ChooseExistingPhotoAction -> chooseExistingPhotoClick()
            is ProfileUiEvent.TakeNewPhotoAction -> takeNewPhotoClick()
            is ProfileUiEvent.RemoveProfileImageAction -> removeProfileImageAction()
            is ProfileUiEvent.ProfileImageOptionsDismiss -> profileImageOptionsDismiss()

            is ProfileUiEvent.SaveProfileImage -> saveProfileImage(uiEvent.uri)

            is ProfileUiEvent.LogOffAction -> logOffActionClick()
            is ProfileUiEvent.LogOffCancelAction -> logOffCancelActionClick()
            is ProfileUiEvent.LogOffConfirmAction -> logOffConfirmActionClick()

            is ProfileUiEvent.ResetProfileImageUpdatedStatus -> updateProfileImageUpdatedStatus(
                false
            )

            is ProfileUiEvent.ProfileSwitchAction -> profileSwitchAction()
        }
    }

    private fun profileActionClick(action: String) {
        profileAnalytics.trackProfileInteraction(action)
    }

    /**
     * The first tap shows the explanatory prompt; once the prompt has been confirmed and its flag
     * persisted, later taps open the selection sheet directly.
     */
    private suspend fun profileImageClick() {
        profileAnalytics.trackProfileInteraction("profile-picture-icon")
        val imagePromptShown = profileModel.getProfileImagePromptShown()

        when {
            !imagePromptShown -> showProfileImagePrompt()
            else -> showProfileImageOptions()
        }
    }

    private fun profileImageOptionsDismiss() {
        updateViewState { state -> state.copy(showProfileSelectionSheet = false) }
    }

    /**
     * The prompt flag is persisted before the sheet opens, and both dialog fields change in one
     * update so the prompt and sheet are never shown together.
     */
    private fun profileImagePromptConfirm() {
        viewModelScope.launch {
            profileModel.setProfileImagePromptShown()
            updateViewState { state ->
                state.copy(
                    showProfileImagePrompt = false,
                    showProfileSelectionSheet = true
                )
            }
        }
    }

    /**
     * Dismissing does not persist the prompt flag, so the prompt appears again on the next image
     * tap.
     */
    private fun profileImagePromptDismiss() {
        updateViewState { state -> state.copy(showProfileImagePrompt = false) }
    }

    /**
     * The steps run in sequence; if switchProfile throws, the quick-switch count and notification
     * refresh are skipped and the error is only logged.
     */
    private fun profileSwitchAction() {
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "Unable to switch app profile")
        }
        profileAnalytics.trackSwitchProfileInteraction()
        viewModelScope.launch(handler) {
            appProfilesModel.switchProfile()
            businessProfileDashboardFeedbackHelper.increaseQuickSwitchToBusinessProfileCount()
            myNotificationsManager.clearCacheAndSetForceRefresh()
        }
    }

    /**
     * The stored image is removed before the Uri is cleared and the sheet closes, so the UI shows
     * no image only after removal has returned.
     */
    private fun removeProfileImageAction() {
        viewModelScope.launch {
            profileAnalytics.trackSetProfileImageInteraction("remove-photo")
            profileModel.removeProfileImage()
            updateViewState { state ->
                state.copy(
                    profileImageUri = null,
                    showProfileSelectionSheet = false
                )
            }
        }
    }

    /**
     * A null Uri does nothing; otherwise the image is saved and then re-read with updated = true,
     * which stays set until ResetProfileImageUpdatedStatus clears it.
     */
    private fun saveProfileImage(uri: Uri?) {
        viewModelScope.launch {
            uri?.let {
                profileModel.setProfileImage(uri)
                showProfileImage(true)
            }
        }
    }

    private fun setFallbackCustomerName() {
        updateViewState { state -> state.copy(profileName = null) }
    }

    /**
     * The name comes directly from the business profile state with no lookup.
     */
    private fun setupBusinessProfileName(businessProfile: BusinessProfile) {
        viewModelScope.launch(profileNameExceptionHandler) {
            updateViewState { state -> state.copy(profileName = businessProfile.name) }
        }
    }

    /**
     * Any result other than CustomerResult.Success falls back to a null name, the same outcome as
     * a thrown exception via the handler.
     */
    private fun setupPersonalProfileName() {
        viewModelScope.launch(profileNameExceptionHandler) {
            val result = profileModel.getCustomerName()

            when (result) {
                is CustomerResult.Success -> updateViewState { state ->
                    state.copy(profileName = result.value)
                }

                else -> setFallbackCustomerName()
            }
        }
    }

    /**
     * When the image feature is off for this profile, nothing is written, so profileImageEnabled
     * keeps its earlier value.
     */
    private fun setupProfileImageIfEnabled() {
        viewModelScope.launch(profileImageExceptionHandler) {
            if (isProfileImageEnabledForProfileState()) {
                showProfileImage()
            }
        }
    }

    /**
     * Runs on init and after each profile deletion; the list setup and the image setup are
     * separate coroutines and may finish in either order.
     */
    private fun setupProfileItems() {
        profileAnalytics.trackProfileScreen()
        setupProfileState()
        setupProfileImageIfEnabled()
    }

    /**
     * NoProfile is treated as personal for naming, so it looks up the customer name too.
     */
    private fun setupProfileName(profileState: ProfileState) {
        when (profileState) {
            ProfileState.PersonalProfile, ProfileState.NoProfile -> setupPersonalProfileName()
            is BusinessProfile -> setupBusinessProfileName(profileState)
        }
    }

    /**
     * Order: read the profile state, start the name lookup in its own coroutine, build rows for
     * that state, publish rows together with the switch-button flag, and only then load the client
     * number.
     */
    private fun setupProfileState() {
        viewModelScope.launch(clientNumberExceptionHandler) {
            val profileState = appProfilesModel.getCurrentProfileState()
            setupProfileName(profileState)
            val profileItems = when (profileState) {
                ProfileState.NoProfile -> getPersonalProfileItems()
                ProfileState.PersonalProfile -> getPersonalProfileItems(noProfile = false)
                is BusinessProfile -> getBusinessProfileItems()
            }

            updateViewState { state ->
                state.copy(
                    profileListItems = profileItems.toButtonDataListImmutable(),
                    showProfileSwitch = featureHelper.isEnabled(
                        profileState,
                        AppProfilesProfileFeatureHelper.ProfileFeature.SWITCH_PROFILE_BUTTON,
                    )
                )
            }
            // Must follow the state update above: the Success and Error updates map over
            // state.profileListItems, so running earlier would find no placeholder, and the later
            // list publish would reset the row to Loading.
            loadClientNumber()
        }
    }

    /**
     * Every ClientNumberItem in the list becomes Error and all other rows are kept as they are;
     * each built layout contains exactly one such row.
     */
    private fun showClientNumberError() {
        updateViewState { state ->
            state.copy(
                profileListItems = state.profileListItems
                    .map { item ->
                        when (item) {
                            is ProfileUpliftItem.ClientNumberItem -> ProfileUpliftItem.ClientNumberItem(
                                ClientNumberItemState.Error
                            )

                            else -> item
                        }
                    }
                    .toButtonDataListImmutable()
            )
        }
    }

    /**
     * Same in-place replacement as the error path, e.g. a Loading row becomes
     * Success(clientNumber) while its position in the list stays the same.
     */
    private fun showClientNumberSuccess(clientNumber: String) {
        updateViewState { state ->
            state.copy(
                profileListItems = state.profileListItems
                    .map { item ->
                        when (item) {
                            is ProfileUpliftItem.ClientNumberItem -> ProfileUpliftItem.ClientNumberItem(
                                ClientNumberItemState.Success(clientNumber)
                            )

                            else -> item
                        }
                    }
                    .toButtonDataListImmutable()
            )
        }
    }

    /**
     * updated is false for the initial load and true only after a save, so the UI can tell a fresh
     * upload from a plain display.
     */
    private suspend fun showProfileImage(updated: Boolean = false) {
        val imageUri = profileModel.getProfileImage()

        updateViewState { state ->
            state.copy(
                profileImageUri = imageUri,
                profileImageEnabled = true,
                profileImageUpdated = updated,
            )
        }
    }

    private fun showProfileImageOptions() {
        updateViewState { state -> state.copy(showProfileSelectionSheet = true) }
    }

    private fun showProfileImagePrompt() {
        updateViewState { state -> state.copy(showProfileImagePrompt = true) }
    }

    /**
     * Does nothing when the image feature is off, so the profile-picture row and
     * ProfileImageAction are silently ignored in that case.
     */
    private fun showProfileImageSetupFlowIfRequired() {
        viewModelScope.launch {
            if (isProfileImageEnabledForProfileState()) {
                profileImageClick()
            }
        }
    }

    private fun takeNewPhotoClick() {
        profileAnalytics.trackSetProfileImageInteraction("take-new-photo")
        updateViewState { state -> state.copy(showProfileSelectionSheet = false) }
    }

    /**
     * Passing null clears the copied-number state.
     */
    private fun updateClientNumber(clientNumber: String?) {
        updateViewState { state -> state.copy(copiedClientNumber = clientNumber) }
    }

    private fun updateProfileImageUpdatedStatus(updated: Boolean) {
        updateViewState { state -> state.copy(profileImageUpdated = updated) }
    }
}
