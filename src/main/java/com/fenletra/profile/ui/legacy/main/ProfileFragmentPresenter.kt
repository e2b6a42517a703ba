/*
 * Drives the profile screen for a fragment view: it builds the list of profile cards, the header,
 * the displayed name, the client number and the profile image, and turns user taps into analytics
 * events and view navigation. Most work runs in presenterScope coroutines, plus one Rx
 * subscription for logout, so results reach the view asynchronously and separate launches can
 * finish in any order. Much of the content depends on the current app profile state from
 * appProfilesModel (no profile, personal or business), which is read again on each build rather
 * than cached. The list is first published with a Loading personal item, and that item is replaced
 * once the client number request succeeds or fails. The theme choice is saved under the "AppTheme"
 * key of app preferences storage and applied through AppCompatDelegate.
 */
package com.fenletra.profile.ui.legacy.main

import android.net.Uri
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.application.AppInfo
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper
import com.fenletra.honeycomb.common.mapThemesToValues
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.CustomerResult
import com.fenletra.profile.business.ProfileModel
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics
import com.fenletra.profile.ui.legacy.featureflagging.ProfileSwitch
import com.fenletra.profile.ui.legacy.util.ProfileFeedbackFlag
import com.fenletra.profile.ui.legacy.viewholder.ProfileItemViewHolder
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.storage.DataStorage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements ProfileListBehaviour so item view holders can report copy and action clicks back
 * here; view is inherited from BaseMvpPresenter.
 */
internal class ProfileFragmentPresenter @Inject constructor(
    coroutineSupport: CoroutineSupport,
    private val profileAnalytics: ProfileAnalytics,
    private val authTools: UiAuthTools,
    private val appInfo: AppInfo,
    private val profileModel: ProfileModel,
    private val profileFeedbackFlag: ProfileFeedbackFlag,
    private val profileSwitch: ProfileSwitch,
    private val customerSegmentationSwitch: CustomerSegmentationSwitch,
    private val appProfilesModel: AppProfilesModel,
    private val businessProfileDashboardFeedbackHelper: BusinessProfileDashboardFeedbackHelper,
    private val featureHelper: AppProfilesProfileFeatureHelper,
    private val myNotificationsManager: MyNotificationsManager,
    @AppPreferencesStorage private val storage: DataStorage,
    private val profileSwitchingFlags: ProfileSwitchingFlags
) : BaseMvpPresenter<ProfileFragmentView>(coroutineSupport),
    ProfileItemViewHolder.ProfileListBehaviour {

    /**
     * Sets up the observers and the feedback check only; the list is built only when
     * setProfileList runs, either called from outside or through refreshScreen after a profile
     * deletion.
     */
    fun onViewCreated() {
        profileAnalytics.trackProfileScreen()
        observeLogout()
        observeProfileDeleted()
        showProfileFeedback()
    }

    /**
     * Each of the four calls starts its own coroutine, so the updates can reach the view in any
     * order.
     */
    private fun refreshScreen() {
        enableProfileImageIfRequired()
        setProfileList()
        setProfileHeader()
        showProfileImageIfRequired()
    }

    private fun observeLogout() {
        // Results are moved to the main thread because onLoggedOut touches the view; only a true
        // emission counts as a finished logout, and errors go to an empty handler.
        val logoffDisposable = authTools.observeLogout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isLogoutFinished ->
                    if (isLogoutFinished)
                        onLoggedOut()
                }, {
                    // Do nothing
                }
            )

        // Hands the subscription to the base presenter through addDisposable.
        addDisposable(logoffDisposable)
    }

    private fun observeProfileDeleted() {
        // Collection lasts as long as presenterScope; an exception from the flow or from a refresh
        // is logged by the handler and ends the collection.
        presenterScope.launch(
            CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
        ) {
            // Rebuild the screen once the app profile has been deleted
            appProfilesModel.appProfileDeletedFlow.collect { refreshScreen() }
        }
    }

    fun onLogOffClicked() {
        profileAnalytics.trackProfileInteraction("log-off")
        view.showLogOffDialog()
    }

    /**
     * Starts the logout and opens the unauthenticated page at once without waiting; the progress
     * dialog stays until observeLogout sees the finished signal and onLoggedOut hides it.
     */
    fun onLogOffConfirmed() {
        logOff()
        view.openUnauthenticatedPage()
    }

    private fun onLoggedOut() {
        view.hideProgressDialog()
        view.notifyLogOff()
    }

    fun onLogOffCancelled() {
        view.dismissLogOffDialog()
    }

    fun onProfileImageClick() {
        presenterScope.launch {
            // The view is read once before the suspending calls, so the options go to that same
            // instance; isImageLoaded is true only when the model returns a non-null image.
            val profileView = view
            val isImageLoaded = profileModel.getProfileImage() != null
            val isBusinessProfile = appProfilesModel.getCurrentProfileState() is BusinessProfile
            profileView.showProfileImageOptions(isImageLoaded, isBusinessProfile)
        }
    }

    fun onChooseExistingImageAction() {
        profileAnalytics.trackSetProfileImageInteraction("choose-existing-photo")
        view.openImageGallery()
    }

    fun onTakeNewPhotoAction() {
        profileAnalytics.trackSetProfileImageInteraction("take-new-photo")
        view.openCameraForProfilePhoto()
    }

    fun onRemoveProfilePhotoAction() {
        profileAnalytics.trackSetProfileImageInteraction("remove-photo")

        // After removal the view is given Uri.EMPTY with updated false in place of the removed
        // photo.
        presenterScope.launch {
            profileModel.removeProfileImage()
            view.showProfileImage(Uri.EMPTY, false)
        }
    }

    fun onProfileImageDialogDismissed() {
        profileAnalytics.trackSetProfileImageInteraction("cancel")
    }

    fun cropProfileImage(imagePath: Uri?) {
        // A null path opens no crop screen.
        if (imagePath != null) {
            view.cropProfileImage(imagePath)
        }
    }

    fun saveProfileImage(imagePath: Uri?) {
        // Unlike cropProfileImage, a null Uri is not filtered here and goes straight to the model.
        presenterScope.launch {
            profileModel.setProfileImage(imagePath)
        }
    }

    /**
     * Builds the list in a fixed order: personal details (Loading), notifications, the app profile
     * card for a business profile only, settings, customise, others and app version. That is seven
     * items for a business profile and six otherwise.
     */
    private suspend fun getDefaultProfileItemList(): List<ProfileItem> {
        val items = mutableListOf<ProfileItem>()
        items.add(getPersonalDetailItem(ProfileItem.PersonalViewItemState.Loading))
        items.add(getNotificationItem())

        setUpAppProfileActions(items)

        // The credit score flag decides where PayID appears: when it is on, PayID moves into the
        // settings card and credit score takes PayID's place in the personal item.
        items.add(getSettingList(profileSwitch.isCreditScoreEnabled()))
        items.add(getCustomiseList())
        items.add(getOthersList())
        items.add(getAppVersionItem())
        return items.toList()
    }

    private fun getAppVersionItem(): ProfileItem.VersionViewItem {
        // The lambda is stored in the item and runs only on tap, so it reads view at that time.
        val action = {
            profileAnalytics.trackProfileInteraction("app-version")
            view.showAppVersionScreen()
        }
        return ProfileItem.VersionViewItem(appVersion = appInfo.appVersion.toString(), action)
    }

    private fun getNotificationItem(): ProfileItem.SingleActionViewItem {
        return ProfileItem.SingleActionViewItem(
            title = R.string.profile_notifications_title,
            message = R.string.profile_view_your_notifications
        ) {
            profileAnalytics.trackProfileInteraction("notifications")
            onDeeplinkAction(NOTIFICATIONS_DEEPLINK)
        }
    }

    /**
     * A business profile gets the personal item with an empty action list; only personal or no
     * profile states get the shortcuts.
     */
    private suspend fun getPersonalDetailItem(
        viewState: ProfileItem.PersonalViewItemState
    ): ProfileItem.PersonalViewItem {
        val actions = if (isPersonalOrNoProfile()) {
            getPersonalDetailItemActions()
        } else {
            emptyList()
        }
        return ProfileItem.PersonalViewItem(
            viewState = viewState,
            actions = actions
        )
    }

    private fun getPersonalDetailItemActions(): List<ProfileItem.PersonalDetailAction> {
        val isCreditScoreEnabled = profileSwitch.isCreditScoreEnabled()
        // Always three actions; the third is credit score when enabled and PayID otherwise, so
        // PayID appears either here or in the settings card, never in both.
        return listOf(
            ProfileItemProvider.PersonalDetailAction.personalDetails { onPersonalDetailAction() },
            ProfileItemProvider.PersonalDetailAction.taxFileNumber { onTfnAction() },
            if (isCreditScoreEnabled) {
                ProfileItemProvider.PersonalDetailAction.creditScore {
                    profileAnalytics.trackProfileInteraction("credit-score")
                    onDeeplinkAction(CREDIT_SCORE_DEEPLINK)
                }
            } else {
                ProfileItemProvider.PersonalDetailAction.payId {
                    profileAnalytics.trackProfileInteraction("payid")
                    onDeeplinkAction(PAY_ID_DEEPLINK)
                }
            }
        )
    }

    private fun getSettingList(isCreditScoreEnabled: Boolean): ProfileItem.ProfileCardItemView {
        val cardItems: List<ProfileItem.ProfileAction> =
            getSettingCardItemActions(isCreditScoreEnabled)

        // Each card carries a fixed id constant from ProfileCardItemView alongside its title.
        return ProfileItem.ProfileCardItemView(
            id = ProfileItem.ProfileCardItemView.SETTINGS_CARD_ID,
            title = R.string.profile_settings_title,
            actions = cardItems
        )
    }

    private suspend fun getCustomiseList(): ProfileItem.ProfileCardItemView =
        ProfileItem.ProfileCardItemView(
            id = ProfileItem.ProfileCardItemView.CUSTOMISE_CARD_ID,
            title = R.string.profile_customise_title,
            actions = getCustomiseCardItemActions()
        )

    private suspend fun getOthersList(): ProfileItem.ProfileCardItemView =
        ProfileItem.ProfileCardItemView(
            id = ProfileItem.ProfileCardItemView.OTHERS_CARD_ID,
            title = R.string.profile_more_title,
            actions = getOthersCardItemActions()
        )

    private fun getSettingCardItemActions(
        isCreditScoreEnabled: Boolean
    ): List<ProfileItem.ProfileAction> {
        // Four fixed actions, plus PayID inserted before payment limits when credit score is
        // enabled, which gives five.
        val cardActions = mutableListOf<ProfileItem.ProfileAction>()

        cardActions.add(ProfileItemProvider.ProfileAction.accountsAndSecurity())
        cardActions.add(ProfileItemProvider.ProfileAction.dataSharing())
        cardActions.add(ProfileItemProvider.ProfileAction.notificationPreferences())
        if (isCreditScoreEnabled) {
            cardActions.add(ProfileItemProvider.ProfileAction.payId())
        }
        cardActions.add(ProfileItemProvider.ProfileAction.paymentLimits())

        return cardActions.toList()
    }

    private suspend fun getCustomiseCardItemActions(): List<ProfileItem.ProfileAction> {
        // Home screen favourites and theme are always present; the profile picture entry sits
        // between them only when the image switch is on and the profile is eligible.
        val cardActions = mutableListOf<ProfileItem.ProfileAction>()

        cardActions.add(ProfileItemProvider.ProfileAction.homeScreenFavourites())

        if (profileSwitch.profileImageEnabled) {
            // TODO: To enable Profile Picture for Business profiles, set profileSwitchingFlags.isBusinessProfilePictureEnabled to True
            if (isProfileEligibleForProfilePicture()) {
                // Prompt state is read on tap, so the first tap may show the explanatory prompt
                // instead of the image options.
                cardActions.add(
                    ProfileItemProvider.ProfileAction.profilePicture {
                        profileAnalytics.trackProfileInteraction("profile-picture")
                        onProfileImageClickShowPromptIfRequired()
                    }
                )
            }
        }

        cardActions.add(ProfileItemProvider.ProfileAction.theme { onThemeSettingClicked() })

        return cardActions.toList()
    }

    private suspend fun getOthersCardItemActions(): List<ProfileItem.ProfileAction> {
        val cardActions = mutableListOf<ProfileItem.ProfileAction>()

        cardActions.add(ProfileItemProvider.ProfileAction.fenleTraSitesAndApps())
        cardActions.add(ProfileItemProvider.ProfileAction.overseasTravel())
        // Only the NoProfile state offers business profile setup; personal and business states do
        // not.
        if (appProfilesModel.getCurrentProfileState() == ProfileState.NoProfile) {
            cardActions.add(ProfileItemProvider.ProfileAction.setUpBusinessProfile())
        }

        // The segment switch adds at most one extra entry; DEFAULT and null add none.
        when (customerSegmentationSwitch.supportPrioritySwitchValue) {
            SupportPrioritySwitch.PRIVATE -> {
                cardActions.add(ProfileItemProvider.ProfileAction.commonwealthPrivate())
            }

            SupportPrioritySwitch.PREMIER -> {
                cardActions.add(ProfileItemProvider.ProfileAction.fenleTraPremier())
            }

            SupportPrioritySwitch.DEFAULT, null -> {
                // Do nothing
            }
        }

        return cardActions.toList()
    }

    private fun getAppProfileCardItem(
        profileType: ProfileType
    ): ProfileItem.ProfileCardItemView {
        // A business profile card always has exactly two actions, modify accounts and delete
        // profile.
        val actions = mutableListOf<ProfileItem.ProfileAction>()
        actions.add(ProfileItemProvider.ProfileAction.modifyAppProfileAccounts())
        actions.add(ProfileItemProvider.ProfileAction.deleteAppProfile())

        return ProfileItem.ProfileCardItemView(
            id = ProfileItem.ProfileCardItemView.APP_PROFILE_CARD_ID,
            title = getAppProfileCardItemTitle(profileType),
            actions = actions.toList()
        )
    }

    @StringRes
    private fun getAppProfileCardItemTitle(profileType: ProfileType): Int {
        // The when is an exhaustive expression over ProfileType with no else branch, so a new type
        // will not compile until it gets a title here.
        return when (profileType) {
            ProfileType.BUSINESS -> R.string.profile_business_profile_title
        }
    }

    /**
     * Called by item view holders through ProfileListBehaviour.
     */
    override fun onCopyClick(netbankClientNumber: String) {
        profileAnalytics.trackProfileInteraction("copy-nbid")
        view.copyNetbankClientNumber(netbankClientNumber)
    }

    /**
     * The tag doubles as the analytics name, and the view decides how to open the uri.
     */
    override fun onActionClick(uri: String, tag: String) {
        profileAnalytics.trackProfileInteraction(tag)
        view.showProfileAction(uri)
    }

    /**
     * All deeplink taps from items pass through here.
     */
    private fun onDeeplinkAction(deeplinkUrl: String) {
        view.openDeeplink(deeplinkUrl)
    }

    private fun onPersonalDetailAction() {
        profileAnalytics.trackProfileInteraction("personal-details")
        onDeeplinkAction(PERSONAL_DETAILS_DEEPLINK)
    }

    private fun onTfnAction() {
        profileAnalytics.trackProfileInteraction("tax-file-number")
        onDeeplinkAction(deeplinkUrl = TFN_DEEPLINK)
    }

    /**
     * Records that the prompt was shown so later taps in onProfileImageClickShowPromptIfRequired
     * go straight to the options.
     */
    fun setProfileImageClickShowPromptShown() {
        presenterScope.launch {
            profileModel.setProfileImagePromptShown()
        }
    }

    fun onProfileImageIconClick() {
        presenterScope.launch {
            // Eligibility is checked inside the coroutine because it suspends; for an ineligible
            // profile the tap does nothing, not even analytics.
            if (isProfileEligibleForProfilePicture()) {
                profileAnalytics.trackProfileInteraction("profile-picture-icon")
                onProfileImageClickShowPromptIfRequired()
            }
        }
    }

    /**
     * Launches a coroutine rather than suspending, and onProfileImageClick starts another one, so
     * the options appear after two launches. Business profiles get a separate prompt from personal
     * ones.
     */
    private fun onProfileImageClickShowPromptIfRequired() {
        presenterScope.launch {
            if (profileModel.getProfileImagePromptShown()) {
                onProfileImageClick()
            } else {
                if (appProfilesModel.getCurrentProfileState() is BusinessProfile)
                    view.showBusinessProfileImagePrompt()
                else
                    view.showProfileImagePrompt()
            }
        }
    }

    fun showProfileImageIfRequired(updated: Boolean = false) {
        presenterScope.launch {
            // Both the global switch and the per-state feature must be on; a null image leaves the
            // current view untouched, and updated is passed through with a default of false.
            if (!profileSwitch.profileImageEnabled ||
                !isCustomProfileImageEnabledForProfileState()
            ) {
                return@launch
            }
            val image = profileModel.getProfileImage()
            if (image != null) {
                view.showProfileImage(image, updated)
            }
        }
    }

    fun enableProfileImageIfRequired() {
        // Only enables the image control without loading the picture; showProfileImageIfRequired
        // does the loading.
        presenterScope.launch {
            if (!profileSwitch.profileImageEnabled) {
                return@launch
            }

            if (isCustomProfileImageEnabledForProfileState()) {
                view.enableProfileImage()
            }
        }
    }

    /**
     * Retrieve Customer name for Personal and No Profile views.
     */
    private suspend fun setCustomerName() {
        // The name lookup runs on the io dispatcher; any result other than Success shows the
        // fallback name.
        val customerName =
            withContext(dispatcherProvider.io) {
                profileModel.getCustomerName()
            }

        if (customerName is CustomerResult.Success) {
            view.setName(customerName.value)
        } else {
            view.setFallBackCustomerName()
        }
    }

    /**
     * The current [ProfileState] will determine how we display the customer name.
     */
    private suspend fun setNameForProfileStates() {
        // Personal and no profile states show the customer's name, while a business profile shows
        // its own name with no lookup.
        when (val profileStateResult = appProfilesModel.getCurrentProfileState()) {
            ProfileState.NoProfile,
            ProfileState.PersonalProfile -> {
                setCustomerName()
            }
            is BusinessProfile -> {
                setProfileName(profileStateResult)
            }
        }
    }

    private fun setProfileName(profileStateResult: BusinessProfile) {
        view.setName(profileStateResult.name)
    }

    fun setProfileHeader() {
        // Name and header run in separate coroutines, so the header may appear before the name.
        retrieveCustomerName()

        presenterScope.launch {
            val profileState = appProfilesModel.getCurrentProfileState()

            // The switch button is shown only when featureHelper enables SWITCH_PROFILE_BUTTON for
            // the current state.
            view.setHeaderView(
                showSwitchProfileButton = featureHelper.isEnabled(
                    profileState,
                    AppProfilesProfileFeatureHelper.ProfileFeature.SWITCH_PROFILE_BUTTON
                )
            )
            view.setBoltProfileIcon()
        }
    }

    fun setProfileList() {
        // The client number is fetched only after setProfileList, so its update arrives after the
        // list holding the Loading personal item. An exception while building the list is logged
        // and no list is set.
        presenterScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            val profileView = view
            val profileItems: List<ProfileItem> = getDefaultProfileItemList()
            profileView.setProfileList(profileItems)
            fetchNetbankClientNumber()
        }
    }

    private fun retrieveCustomerName() {
        // Any exception from the profile state or the name lookup is logged at debug level and
        // replaced by the fallback name.
        presenterScope.launch {
            try {
                setNameForProfileStates()
            } catch (e: Throwable) {
                Timber.d(e)
                view.setFallBackCustomerName()
            }
        }
    }

    private fun fetchNetbankClientNumber() {
        // Three outcomes: success with data swaps in Success(nbid); success with null data changes
        // nothing, so the item stays Loading; failure or an exception shows Error.
        presenterScope.launch {
            try {
                val result = withContext(dispatcherProvider.io) {
                    profileModel.getNetbankClientNumber()
                }

                if (result.isSuccessful) {
                    result.data?.let {
                        updateNetbankClientNumber(it)
                    }
                } else {
                    showNetbankClientNumberError()
                }
            } catch (t: Throwable) {
                Timber.e(t)
                showNetbankClientNumberError()
            }
        }
    }

    /**
     * Rebuilds the whole personal item, which checks the profile state again, so its actions match
     * the state at this moment.
     */
    private suspend fun updateNetbankClientNumber(nbid: String) {
        view.updatePersonalDetailItem(
            getPersonalDetailItem(ProfileItem.PersonalViewItemState.Success(nbid))
        )
    }

    private suspend fun showNetbankClientNumberError() {
        view.updatePersonalDetailItem(
            getPersonalDetailItem(ProfileItem.PersonalViewItemState.Error)
        )
    }

    fun setTheme(themeIndex: Int) {
        // Storage is written first, so a later onThemeSettingClicked or cancel reads the new
        // index; the analytics name is the "select-theme-" prefix plus the theme's value, and the
        // night mode is mapped from the same index.
        storage.set("AppTheme", themeIndex)
        profileAnalytics.trackSetThemeInteraction(
            "select-theme-",
            profileAnalytics.getThemeAnalyticsValue(themeIndex)
        )
        AppCompatDelegate.setDefaultNightMode(mapThemesToValues(themeIndex))
    }

    fun onThemeSelectCancel() {
        // A cancel reports the stored theme, 0 when none was saved, since nothing changed.
        val themeId: Int = storage.get("AppTheme", 0)
        profileAnalytics.trackSetThemeInteraction(
            "select-theme-cancel",
            profileAnalytics.getThemeAnalyticsValue(themeId)
        )
    }

    fun onThemeSettingClicked() {
        profileAnalytics.trackThemeScreen()
        // The picker opens on the saved index, 0 when unset.
        val currentTheme = storage.get("AppTheme", 0)
        view.showThemePicker(currentTheme)
    }

    internal fun showProfileFeedback() {
        // Checked only from onViewCreated, for the profile feedback type.
        if (profileFeedbackFlag.shouldShowFeedback(FeedbackType.PROFILE_FEEDBACK)) {
            view.showFeedback()
        }
    }

    fun switchAppProfileAndClearNotifications() {
        profileAnalytics.trackSwitchProfileInteraction()
        // Order matters: the switch completes before the new state is read and announced, and the
        // notification cache is cleared before navigating back. An exception at any step is logged
        // and skips the remaining steps, navigation included.
        presenterScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            appProfilesModel.switchProfile()
            val profileView = view
            val profileState = appProfilesModel.getCurrentProfileState()
            profileView.announceProfileSwitched(profileState)
            businessProfileDashboardFeedbackHelper.increaseQuickSwitchToBusinessProfileCount()
            myNotificationsManager.clearCacheAndSetForceRefresh()
            view.navigateBack()
        }
    }

    private suspend fun isProfileEligibleForProfilePicture(): Boolean {
        // The business flag overrides the state check; with it off, only personal or no profile
        // states qualify.
        return if (profileSwitchingFlags.isBusinessProfilePictureEnabled()) {
            true
        } else {
            isPersonalOrNoProfile()
        }
    }

    private suspend fun isPersonalOrNoProfile(): Boolean {
        val profileState = appProfilesModel.getCurrentProfileState()
        // Of the three profile states, only BusinessProfile gives false.
        return profileState == ProfileState.NoProfile || profileState == ProfileState.PersonalProfile
    }

    /**
     * Set up App Profile related Actions
     */
    private suspend fun setUpAppProfileActions(items: MutableList<ProfileItem>) {
        // Adds the app profile card only for a business profile, using its type for the title;
        // other states leave the list unchanged.
        when (val profileStateResult = appProfilesModel.getCurrentProfileState()) {
            is BusinessProfile -> {
                items.add(getAppProfileCardItem(profileStateResult.type))
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Reads the profile state again on each call, so results follow profile switches without extra
     * refresh logic.
     */
    private suspend fun isCustomProfileImageEnabledForProfileState(): Boolean =
        featureHelper.isEnabled(
            profileState = appProfilesModel.getCurrentProfileState(),
            profileFeature = AppProfilesProfileFeatureHelper.ProfileFeature.CUSTOM_PROFILE_IMAGE
        )

    private fun logOff() {
        // The dialog is shown before logoff so it is already up when observeLogout reports
        // completion and hides it.
        view.showProgressDialog()
        authTools.logoff()
    }

    companion object {
        private const val Setting = 1
        private const val Customise = 2
        private const val Others = 3
        private const val AppProfileCard = 4
    }
}
