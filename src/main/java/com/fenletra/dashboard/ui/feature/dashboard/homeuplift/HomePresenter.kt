/*
 * Drives the home dashboard screen. View lifecycle callbacks fan out into coroutines on
 * presenterScope and RxJava subscriptions, which load profile, tile, inbox, chat, help,
 * search-hint and Yello data and push the results to HomeView. Tiles come from a flow of enabled
 * visible containers. They are wrapped in fixed leading and trailing tiles, then checked for new
 * eligible containers that earn a badge. Profile changes re-drive the avatar, the quick-switch
 * button and the Yello lozenge. The two flow collectors restart on every resume and are cancelled
 * on pause or after a quick switch, while the chat and help subscriptions run from start to stop.
 */
package com.fenletra.dashboard.ui.feature.dashboard.homeuplift

import android.net.Uri
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.feature.dashboard.model.SearchSuggestionHints
import com.fenletra.dashboard.ui.feature.dashboard.presenter.DashboardFeedbackHelper
import com.fenletra.dashboard.ui.feature.dashboard.view.HomeView
import com.fenletra.dashboard.ui.feature.tile.view.HeaderTileView.HeaderTileProfileIcon
import com.fenletra.dashboard.ui.flag.DashboardSearchPromptFlag
import com.fenletra.dashboard.ui.util.StringResource
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.nameformat.toNameFormat
import com.fenletra.netbank.analytics.DashboardAnalytics
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.mynotifications.domain.BankMessagesUseCase
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck
import com.fenletra.netbank.ui.base.R as UiBaseResources
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils
import com.fenletra.netbank.widget.Container
import com.fenletra.netbank.widget.DashboardContainersHolder
import com.fenletra.profile.business.ProfileModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.DataStorage
import com.fenletra.universalsearch.business.api.UniversalSearchHint
import com.fenletra.yello.business.YelloLozengeModel
import com.fenletra.yello.business.YelloOnHomeContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * containersHolder and coroutineSupport are used only during construction. presenterScope, view
 * and addDisposable are not declared here, so they come from BaseMvpPresenter.
 */
internal class HomePresenter @Inject constructor(
    private val dashboardContainersModel: DashboardContainersModel,
    private val authTools: UiAuthTools,
    containersHolder: DashboardContainersHolder,
    private val customerSegmentationSwitch: CustomerSegmentationSwitch,
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val analyticsUtils: UiOmnitureAnalyticsUtils,
    private val analytics: DashboardAnalytics,
    private val bankMessagesCheck: BankMessagesCheck,
    private val asyncMessageModel: AsyncMessageModel,
    private val profileModel: ProfileModel,
    coroutineSupport: CoroutineSupport,
    private val bankMessagesUseCase: BankMessagesUseCase,
    private val appProfilesModel: AppProfilesModel,
    private val dashboardFeedbackHelper: DashboardFeedbackHelper,
    private val businessProfileDashboardFeedbackHelper: BusinessProfileDashboardFeedbackHelper,
    private val yelloLozengeModel: YelloLozengeModel,
    private val universalSearchHint: UniversalSearchHint,
    private val dashboardSearchPromptFlag: DashboardSearchPromptFlag
) : BaseMvpPresenter<HomeView>(coroutineSupport) {

    /**
     * Assigned by updateChat on each onStart and disposed in onStop.
     */
    private var chatBadgeDisposable: Disposable? = null
    private var helpBadgeDisposable: Disposable? = null
    /**
     * Kept so that observeAppProfileChanges, refreshDashboard and onPause can cancel the running
     * collector.
     */
    private var observeProfileChangedJob: Job? = null
    /**
     * Cancelled at the same three points as observeProfileChangedJob and restarted only from
     * onResume.
     */
    private var observeDashboardContainersJob: Job? = null

    /**
     * Read from the holder once, when the presenter is built, and used only to forward
     * push-message interactions.
     */
    private val containers: List<Container<DashboardContainerModel>> = containersHolder.containers

    /**
     * Re-read from preferences on every access. A missing key gives "", and a null formatting
     * result also falls back to "", so the log-off button always gets a non-null name.
     */
    private val customerName: String
        get() = appPreferences.get("CustomerFirstName", "")?.toNameFormat() ?: ""

    /**
     * Runs once per presenter instance, so each new HomePresenter adds one session before any
     * showFeedback check in onViewCreated or onResume.
     */
    init {
        dashboardFeedbackHelper.increaseSessionCount()
    }

    /**
     * A stored image URI gives an Image variant; null, for example after logout, gives the default
     * inverted profile drawable.
     */
    private fun getHeaderIcon(profileImageUri: Uri?): HeaderTileProfileIcon =
        if (profileImageUri != null) {
            HeaderTileProfileIcon.Image(
                imageUri = profileImageUri
            )
        } else {
            HeaderTileProfileIcon.Icon(
                drawableResource = UiBaseResources.drawable.icon_profile24_inverted
            )
        }

    /**
     * Suspends while profileModel fetches the image URI, then maps it through getHeaderIcon.
     */
    private suspend fun getHeaderTileProfileIcon(): HeaderTileProfileIcon {
        val profileImageUri = profileModel.getProfileImage()
        return getHeaderIcon(profileImageUri)
    }

    /**
     * Rebuilt on every read from all SearchSuggestionHints entries, in declaration order. It is
     * the fallback whenever dynamic hints are off or fail.
     */
    private val staticSearchHints: List<StringResource>
        get() = SearchSuggestionHints.entries.map { StringResource(resId = it.resId) }

    /**
     * Called only from onResume, when the caller reports that a push message opened the screen.
     */
    private fun handlePushMessageInteraction() {
        containers.forEach {
            it.handlePushMessageInteraction()
        }
    }

    /**
     * Shared by updateYelloEligibilityTier. Any failure while loading Yello content is logged as a
     * warning and hides the lozenge, so stale content is not left on screen.
     */
    private val yelloExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
        hideYelloEligibilityTier()
    }

    /**
     * Passing false with null content hides the tier. Used for both the Hidden result and the
     * error path.
     */
    private fun hideYelloEligibilityTier() = view.updateYelloEligibilityTier(false, null)

    /**
     * Cancelling first keeps repeated onResume calls from stacking collectors on the same flow.
     */
    private fun observeAppProfileChanges() {
        observeProfileChangedJob?.cancel()
        observeProfileChangedJob = presenterScope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
            }
        ) {
            // Each of the three updates launches its own coroutine, so they run independently and
            // one failing does not stop the others or the collector.
            appProfilesModel.appProfileChangedFlow.collect {
                updateProfileIcon()
                updateProfilesQuickSwitch()
                updateYelloEligibilityTier()
            }
        }
    }

    /**
     * Uses the same cancel-then-launch pattern as observeAppProfileChanges.
     */
    private fun observeDashboardContainersChanges() {
        observeDashboardContainersJob?.cancel()
        observeDashboardContainersJob = presenterScope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
            }
        ) {
            // Tiles are rebuilt before the badge check for every emitted list.
            dashboardContainersModel.getEnabledVisibleContainersFlow().collect { localContainers ->
                populateTiles(localContainers)
                showBadgeIfRequired()
            }
        }
    }

    /**
     * Reached on the main thread from observeLogout. It resets the log-on button and avatar before
     * notifying the view.
     */
    private fun onLoggedOut() {
        view.hideProgressDialog()
        updateLogOnButtons()
        updateProfileIcon()
        view.notifyLogOff()
    }

    /**
     * Keeps only containers that pass shouldShow, then adds five fixed tiles before them and the
     * customisation tile last. For example, two visible containers produce eight items: header,
     * notification, simple balance, secondary nav, engagement, the two containers, then
     * customisation.
     */
    private suspend fun populateTiles(localContainers: List<DashboardContainerModel>) {
        val visibleContainers = localContainers
            .filter { dashboardContainersModel.shouldShow(it) }

        val list = mutableListOf<DashboardContainerModel>().apply {
            add(DashboardContainerModel(_item = DashboardContainerType.HEADER))
            add(DashboardContainerModel(_item = DashboardContainerType.NOTIFICATION))
            add(DashboardContainerModel(_item = DashboardContainerType.SIMPLE_BALANCE))
            add(DashboardContainerModel(_item = DashboardContainerType.SECONDARY_NAV_UPLIFT))
            add(DashboardContainerModel(_item = DashboardContainerType.ENGAGEMENT_TILES))
            addAll(visibleContainers)
            add(DashboardContainerModel(_item = DashboardContainerType.CUSTOMISATION))
        }

        // ArrayList(list) hands the view a new list instance.
        view.showItems(ArrayList(list))
    }

    /**
     * Called after a profile switch. Both collectors stay stopped until the next onResume starts
     * them again.
     */
    private fun refreshDashboard() {
        view.refreshDashboard()
        observeProfileChangedJob?.cancel()
        observeDashboardContainersJob?.cancel()
    }

    /**
     * The result of createContainers is not used here, and failures are only logged.
     */
    private fun retrieveServerContainerSettings() {
        presenterScope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
            }
        ) {
            dashboardContainersModel.createContainers()
        }
    }

    /**
     * Every state other than NoProfile and PersonalProfile shows a profile name on the log-off
     * button.
     */
    private fun shouldShowProfileName(currentProfileState: ProfileState): Boolean =
        currentProfileState != ProfileState.NoProfile &&
            currentProfileState != ProfileState.PersonalProfile

    /**
     * Sets eligibility in place on the given models. For each tuple, the first container whose
     * item matches gets its eligible flag set, and unmatched types are ignored. For example, three
     * new containers with one eligible store that one and show the badge.
     */
    private suspend fun showBadgeForNewEligibleContainers(newContainers: List<DashboardContainerModel>) {
        try {
            dashboardContainersModel.getEligibleContainers(newContainers).forEach { eligibilityTuple ->
                newContainers.find { it.item == eligibilityTuple.dashboardContainerType }?.run {
                    eligible = eligibilityTuple.isEligible
                }
            }
            val showBadge = newContainers.filter { it.eligible }
            dashboardContainersModel.updateContainersEligibility(showBadge)
            view.updateBadge(showBadge.isNotEmpty())
        } catch (exception: Exception) {
            // Rethrowing cancellation lets onPause or a profile switch stop the collector, instead
            // of the cancellation being handled as an error that clears the badge.
            if (exception is CancellationException) throw exception
            val errorMessage = exception.message
            Timber.tag(HomePresenter::class.java.name).e("Unexpected error: %s", errorMessage)
            view.updateBadge(false)
        }
    }

    /**
     * Only new containers are checked. An empty list leaves the badge as it was rather than
     * clearing it.
     */
    private suspend fun showBadgeIfRequired() {
        with(dashboardContainersModel.getNewContainers()) {
            if (isNotEmpty()) showBadgeForNewEligibleContainers(this)
        }
    }

    /**
     * When bank messages are disabled, the inbox icon is not updated here at all.
     */
    private fun showInboxIcon() {
        if (bankMessagesCheck.isBankMessagesEnabled()) {
            updateInbox()
        }
    }

    /**
     * The icon is first set from the cached flag, so it is correct before the stream emits. Each
     * emission then stores the value under the shared key and updates the icon.
     */
    private fun updateChat() {
        updateChatIcon()
        chatBadgeDisposable = asyncMessageModel.pushNotificationForDashboard
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showBadge ->
                appPreferences["AsyncHasUnreadMessage"] = showBadge
                if (showBadge) {
                    view.showChatBadgedDashboardIcon()
                } else {
                    view.showChatDashboardIcon()
                }
            }, {})
    }

    /**
     * The default of false means the plain chat icon shows when the flag has never been stored.
     */
    private fun updateChatIcon() {
        val hasUnreadMessage = appPreferences["AsyncHasUnreadMessage", false]
        if (hasUnreadMessage) {
            view.showChatBadgedDashboardIcon()
        } else {
            view.showChatDashboardIcon()
        }
    }

    /**
     * Follows the same pattern as updateChat but on its own subscription. Both subscriptions write
     * the same preference key, which both icon readers use.
     */
    private fun updateHelp() {
        updateHelpIcon()
        helpBadgeDisposable = asyncMessageModel.pushNotificationForDashboard
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showBadge ->
                appPreferences["AsyncHasUnreadMessage"] = showBadge
                // A true value sets the badged help icon; a false value sets the plain help icon.
                if (showBadge) {
                    view.showHelpBadgedIcon()
                } else {
                    view.updateHelpIcon()
                }
            }, {})
    }

    private fun updateHelpIcon() {
        val hasUnreadMessage = appPreferences["AsyncHasUnreadMessage", false]
        if (hasUnreadMessage) {
            view.showHelpBadgedIcon()
        } else {
            view.updateHelpIcon()
        }
    }

    /**
     * The badge changes only on success. A failure is logged and the inbox icon keeps its current
     * state.
     */
    private fun updateInbox() {
        presenterScope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "Could not retrieve Inbox Unread count")
            }
        ) {
            val unreadCount = bankMessagesUseCase.getInboxUnreadMessagesCount()
            view.updateInboxIconWithBadge(unreadCount)
        }
    }

    /**
     * customerName is re-read from preferences on each call.
     */
    private fun updateLogOnButtonTheme(
        isYellowButton: Boolean,
        profileName: String?,
        showProfileName: Boolean
    ) = view.showLogOffButton(customerName, isYellowButton, profileName, showProfileName)

    private fun updateLogOnButtons() {
        presenterScope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
                // Even on failure the button is still shown, with no profile name.
                updateLogOnButtonTheme(
                    isYellowButton = false,
                    profileName = null,
                    showProfileName = false
                )
            }
        ) {
            val currentProfileState = appProfilesModel.getCurrentProfileState()
            val showProfileName: Boolean = shouldShowProfileName(currentProfileState)

            // Only a Profile state carries a name; every other state yields null.
            val profileName: String? = (currentProfileState as? Profile)?.name

            updateLogOnButtonTheme(
                isYellowButton = false,
                profileName = profileName,
                showProfileName = showProfileName
            )
        }
    }

    /**
     * Called from view creation, resume, logout and profile changes, and launches a fresh
     * coroutine each time.
     */
    private fun updateProfileIcon() {
        presenterScope.launch {
            val icon = getHeaderTileProfileIcon()
            view.showProfileIcon(icon)
        }
    }

    private fun updateProfilesQuickSwitch() {
        presenterScope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "Could not show profiles quick switch on dashboard")
            }
        ) {
            // The raw profile state goes to the view, which picks the button's look. Failures are
            // only logged.
            view.updateProfilesQuickSwitchButton(appProfilesModel.getCurrentProfileState())
        }
    }

    /**
     * With the flag off, the static hints are set synchronously and nothing is fetched. With it
     * on, fetched hints are shown, and any error falls back to the static list.
     */
    private fun updateSearchHints() {
        if (!dashboardSearchPromptFlag.variation()) {
            view.updateSearchSuggestionHints(staticSearchHints)
            return
        }
        presenterScope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "Could not retrieve search hints")
                view.updateSearchSuggestionHints(staticSearchHints)
            }
        ) {
            // Each fetched string becomes a literal StringResource value rather than a resource
            // id.
            val dynamicHints = universalSearchHint.getSearchHints()
                .map { StringResource(value = it) }
                .toList()
            view.updateSearchSuggestionHints(dynamicHints)
        }
    }

    private fun updateTapAndPay() {
        view.updateTapAndPayIcon()
    }

    private fun updateYelloEligibilityTier() {
        presenterScope.launch(yelloExceptionHandler) {
            // Visible shows the lozenge and tracks its benefit set name. Hidden hides the lozenge.
            when (val content = yelloLozengeModel.getYelloDisplayContent()) {
                is YelloOnHomeContent.Visible -> {
                    view.updateYelloEligibilityTier(true, content.content)
                    analytics.trackYelloTierLozenge(content.content.benefitSetName)
                }

                YelloOnHomeContent.Hidden -> hideYelloEligibilityTier()
            }
        }
    }

    /**
     * The subscription goes through addDisposable, so it is not disposed in onStop like the chat
     * and help ones. Only a true value triggers onLoggedOut; false is ignored.
     */
    internal fun observeLogout() {
        val disposable = authTools.observeLogout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loggedOut ->
                if (loggedOut) {
                    onLoggedOut()
                }
            }, {})
        addDisposable(disposable)
    }

    fun onChatClicked() {
        analyticsUtils.queueTrackInteractionWithoutIntPrefixOnInstance("main", "registered-dashboard", "open-chat")
        view.showChatView()
    }

    fun onHelpClicked() {
        analytics.trackHelpClicked()
        view.showHelp()
    }

    fun onInboxClicked() {
        analytics.trackInboxClicked()
        view.showInbox()
    }

    /**
     * No tile or profile updates arrive while paused, because only onResume restarts these
     * collectors.
     */
    fun onPause() {
        observeProfileChangedJob?.cancel()
        observeDashboardContainersJob?.cancel()
    }

    fun onProfileClicked() {
        analytics.trackProfileClicked()
        view.showProfile()
    }

    /**
     * The order matters. The switch completes before refreshDashboard and before the state is read
     * for the announcement, so the announced state is the one just switched to. The
     * business-profile counter is increased on every quick switch, with no check of which profile
     * is now active.
     */
    fun onQuickSwitchProfileClicked() {
        presenterScope.launch(
            context = CoroutineExceptionHandler { _, exception -> Timber.e(exception) }
        ) {
            analytics.trackProfilesQuickSwitchClicked()

            appProfilesModel.switchProfile()

            refreshDashboard()

            view.announceProfileSwitched(appProfilesModel.getCurrentProfileState())

            businessProfileDashboardFeedbackHelper.increaseQuickSwitchToBusinessProfileCount()
        }
    }

    fun onRemoveFromTileCustomisationSelected(tileName: String) {
        analytics.trackUserHasSelectedRemoveOnTileCustomisationDialog(tileName)
        view.onFavouritesCustomisationSelected()
    }

    fun onReorderFromTileCustomisationSelected(tileName: String) {
        analytics.trackUserHasSelectedReorderOnTileCustomisationDialog(tileName)
        view.onFavouritesCustomisationSelected()
    }

    /**
     * One-shot refreshes run first, then the feedback prompts, then the server container fetch and
     * the two collectors. The business-profile prompt is tried only when the dashboard prompt's
     * showFeedback returns false.
     */
    fun onResume(isCeePushMessage: Boolean) {
        updateLogOnButtons()
        updateProfileIcon()
        updateProfilesQuickSwitch()
        updateYelloEligibilityTier()
        if (isCeePushMessage) handlePushMessageInteraction()
        if (!dashboardFeedbackHelper.showFeedback { view.showFeedback() }) {
            businessProfileDashboardFeedbackHelper.showFeedback { view.showBusinessProfileFeedback() }
        }
        retrieveServerContainerSettings()
        observeAppProfileChanges()
        observeDashboardContainersChanges()
    }

    /**
     * Paired with onStop, which disposes both badge subscriptions started here.
     */
    fun onStart() {
        updateChat()
        updateTapAndPay()
        updateHelp()
        showInboxIcon()
    }

    fun onStop() {
        // The chat and help subscriptions are both held here, and both are disposed on stop.
        chatBadgeDisposable?.dispose()
        helpBadgeDisposable?.dispose()
    }

    fun onTapAndPayClicked() {
        analytics.trackTapAndPayInToolbarClicked()
        view.showTapAndPay()
    }

    fun onTileCustomisationDialogDismissed(tileName: String) {
        analytics.trackUserHasDismissedTileCustomisationDialog(tileName)
    }

    /**
     * The hint is tracked only when the prompt flag is on; otherwise an empty string is sent.
     */
    fun onUniversalSearchClicked(searchHint: String) {
        val hintText = if (dashboardSearchPromptFlag.variation()) searchHint else ""
        analytics.trackUniversalSearchClicked(searchHint = hintText)
        view.showUniversalSearch()
    }

    /**
     * setUpUI runs before the profile, quick-switch and search-hint updates, so the view is ready
     * when their results arrive. A null support priority value is tracked as DEFAULT.
     */
    fun onViewCreated() {
        analytics.trackUserOnDashboard(customerSegmentationSwitch.supportPrioritySwitchValue ?: SupportPrioritySwitch.DEFAULT)
        view.setUpUI()
        updateProfileIcon()
        updateProfilesQuickSwitch()
        observeLogout()
        updateSearchHints()
        dashboardFeedbackHelper.showFeedback { view.showFeedback() }
    }

    fun onYelloTierClicked(yelloTier: String) {
        analytics.trackYelloTierClicked(yelloTier)
        view.showYello()
    }

    /**
     * The run block only scopes the tracking call; the method returns the result of the view call.
     */
    fun showTileCustomisationDialog(tileName: String, dialogActions: List<DialogAction>) = analytics.run {
        trackUserHasLongClickedOnTile(tileName)
        view.onShowTileCustomisationDialog(tileName, dialogActions)
    }
}
