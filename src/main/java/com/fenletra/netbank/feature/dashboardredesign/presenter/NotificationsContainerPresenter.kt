/*
 * Feeds the dashboard notification centre and keeps its cache in step with sign-in, feature
 * switch, push and profile changes. initialise must run first because it supplies the view and the
 * CompositeDisposable behind the lateinit fields. setupMyNotifications then adds four
 * subscriptions, and their disposal belongs to the caller's CompositeDisposable. Feed emissions
 * are tagged with the current profile on the io scheduler, dropped on the main thread if they
 * belong to another profile, and otherwise filtered and shown. fetchData chooses between a cached
 * refresh and a full one, and the dismiss and feedback methods report user actions back to the
 * feed or targeted content services.
 */
package com.fenletra.netbank.feature.dashboardredesign.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.AuthLevel
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.targetedcontent.TargetedContentModel
import com.fenletra.dashboard.ui.flag.DashboardSwitch
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.business.mynotifications.model.FeedModel
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.fcm.NotificationHelper
import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils
import com.fenletra.netbank.feature.dashboardredesign.analytics.NotificationCentreAnalytics
import com.fenletra.netbank.feature.dashboardredesign.model.NotificationsContainerModel
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardNotificationCentreView
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemMetadata
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.netbank.utils.CurrentTimeUtilsProvider
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.pushnotifications.data.api.PushNotificationEvents
import com.fenletra.storage.SessionCache
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.runBlocking
import timber.log.Timber

private const val GET_FEED_VALID_DURATION = 60 * 1000

class NotificationsContainerPresenter @Inject constructor(
    val myNotificationsManager: MyNotificationsManager,
    val authenticationManager: AuthenticationManager,
    val switchbladeManager: SwitchbladeManager,
    private val pushNotificationEvents: PushNotificationEvents,
    val notificationHelper: NotificationHelper,
    val authTools: AuthTools,
    private val myNotificationsSwitch: MyNotificationsSwitch,
    val analytics: NotificationCentreAnalytics,
    val targetedContentModel: TargetedContentModel,
    val appProfilesModel: AppProfilesModel,
    val sessionCache: SessionCache,
    val dashboardSwitch: DashboardSwitch,
    val currentTimeUtils: CurrentTimeUtilsProvider
) {
    /**
     * Assigned in initialise; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var compositeDisposable: CompositeDisposable
    lateinit var view: DashboardNotificationCentreView
    /**
     * Starts at construction time, so the 60-second cache window counts from creation until the
     * first full fetch resets it.
     */
    private var lastFetchWithCacheRefresh: Long = currentTimeUtils.currentTimeMillis()

    fun initialise(
        compositeDisposable: CompositeDisposable,
        view: DashboardNotificationCentreView
    ) {
        this.compositeDisposable = compositeDisposable
        this.view = view
    }

    /**
     * These levels count as signed in; the authentication listener acts only when a change crosses
     * into or out of this set.
     */
    private val authenticatedLevels: List<AuthLevel> = listOf(
        AuthLevel.BIOMETRIC,
        AuthLevel.PASSWORD,
        AuthLevel.PIN,
        AuthLevel.TEMPORARY_PASSWORD
    )

    fun setupMyNotifications() {
        // Clearing first keeps another profile's items off screen until the new feed arrives.
        if (myNotificationsManager.profileHasChangedSinceLastFeedFetch) {
            view.clearNotificationItems()
        }
        initFeedListener()
        initFeatureSwitchListener()
        initAuthenticationListener()
        initPushNotificationListener()
    }

    fun onViewAllClicked() {
        analytics.trackViewAllNotificationsAction()
        view.showAllNotifications()
    }

    fun trackNotificationViewed(adapterPosition: Int, item: NotificationsContainerModel) {
        analytics.trackNotificationViewed(authTools.userIsAuthenticated(), adapterPosition, item)
    }

    fun trackNotificationSwiped(position: Int, item: NotificationsContainerModel) {
        analytics.trackNotificationSwiped(
            authTools.userIsAuthenticated(),
            position,
            item.metadata,
            item.severity,
            item.category,
            item.bannerId
        )
    }

    fun trackNotificationDeleteClicked(position: Int, item: NotificationsContainerModel) {
        analytics.trackNotificationDeleteClicked(
            authTools.userIsAuthenticated(),
            position,
            item.metadata,
            item.severity,
            item.category,
            item.bannerId
        )
    }

    fun trackNotificationExapndedViewed(adapterPosition: Int, item: NotificationsContainerModel) {
        analytics.trackNotificationExpandedViewed(authTools.userIsAuthenticated(), adapterPosition, item)
    }

    fun trackNotificationClicked(
        index: Int,
        metadata: NotificationItemMetadata?,
        severity: NotificationItemSeverity?,
        category: NotificationCategory?,
        bannerID: String?
    ) {
        analytics.trackNotificationClicked(
            authTools.userIsAuthenticated(),
            index,
            metadata,
            severity,
            category,
            bannerID
        )
    }

    fun trackNotificationLumenDesignExperimentViewed() {
        if (myNotificationsSwitch.isNotificationsLumenousRedesignEnabled.not()) {
            analytics.trackNotificationsViewed("-disabled ")
        } else {
            analytics.trackNotificationsViewed("-enabled ")
        }
    }

    /**
     * Both outcomes are ignored; the subscription sits in compositeDisposable so it is disposed
     * along with the other listeners.
     */
    fun submitFeedFeedback(decisionId: String?, actionType: String) {
        compositeDisposable.add(
            myNotificationsManager.submitFeedFeedbackRx(decisionId, actionType)
                .subscribe({
                    // No-op
                }, {
                    // No-op
                })
        )
    }

    fun submitExecutiveSummaryFeedback(decisionId: String?, actionType: String) {
        compositeDisposable.add(
            myNotificationsManager.submitExecutiveSummaryFeedbackRx(
                decisionId,
                actionType
            ).subscribe({
                /* no-op */
            }, {
                /* no-op */
            })
        )
    }

    fun submitTargetFeedback(
        metadata: NotificationItemMetadata?,
        decisionId: String?,
        actionType: String
    ) {
        // Without metadata there is no location, campaign or offer to build the TargetedOffer
        // from, so nothing is sent and only a warning is logged.
        when {
            metadata != null -> compositeDisposable.add(
                targetedContentModel.submitTargetFeedback(
                    TargetedOffer.Builder()
                        .setLocation(metadata.location)
                        .setCampaign(metadata.propositionId)
                        .setExperience(decisionId)
                        .setOffer(metadata.contentReference)
                        .create(),
                    actionType
                ).subscribe({
                    // No-op
                }, {
                    // No-op
                })
            )
            else -> Timber.w("Could not create feedback from metadata")
        }
    }

    /**
     * A push interaction always skips the cache checks that fetchData makes.
     */
    fun handlePushMessageInteraction() {
        fetchAndRefreshCache()
    }

    /**
     * Uses the cache only when all three checks pass: no forced-refresh flag in the session cache,
     * a last full fetch no more than 60 seconds ago, and no expired cardless cash tile on screen.
     * Example: a last full fetch at 10,000 ms and a current time of 75,000 ms give 65,000 >
     * 60,000, so a full fetch runs.
     */
    fun fetchData(isCardlessCashVisible: Boolean) {
        if (shouldRefreshNotificationCache().not() &&
            notificationsCacheExpired().not() &&
            cardlessCashExpiredButVisible(isCardlessCashVisible).not()) {
            myNotificationsManager.refreshFeedUsingCache()
        } else {
            fetchAndRefreshCache()
        }
    }

    private fun cardlessCashExpiredButVisible(isCardlessCashVisible: Boolean): Boolean {
        // Zero seconds left already counts as expired, the same boundary the cardless cash tile
        // uses for its inactive state.
        return isCardlessCashVisible && CardlessCashUtils.getSecondsToExpiry() <= 0
    }

    private fun fetchAndRefreshCache() {
        myNotificationsManager.refreshFeed()
        // Resetting both the flag and the timestamp here is what lets the next fetchData return to
        // the cache.
        sessionCache.put("shouldRefreshNotificationCache", false)
        lastFetchWithCacheRefresh = currentTimeUtils.currentTimeMillis()
    }

    private fun handleFeedError() {
        view.clearNotificationItems()
    }

    private fun handleShowingNotifications(feedModelResult: Result<FeedModel, ReasonStatus>) {
        // Cardless cash items past their expiry are removed before display. An empty filtered
        // list, null data or a null item list, and a failed result all end with the view cleared,
        // so stale items never remain after a bad emission.
        if (feedModelResult.isSuccessful) {
            feedModelResult.data?.notificationItems?.filter {
                !CardlessCashUtils.hasNotificationExpired(it.category)
            }?.let { filteredNotifications ->

                if (filteredNotifications.isEmpty()) {
                    view.clearNotificationItems()
                    return
                }

                val notificationSize = filteredNotifications.size
                // Impressions are counted after filtering, so only items actually shown are
                // tracked.
                analytics.trackNotificationImpression(notificationSize)

                view.showNotificationItems(
                    notificationItems = filteredNotifications,
                    currentProfileState = feedModelResult.data?.feedProfileState
                )

                return
            }
        } else {
            handleFeedError()
            return
        }

        view.clearNotificationItems()
    }

    fun dismissNotification(templateModel: TemplateModel) {
        myNotificationsManager.dismissNotification(templateModel)
        // MBOX items report through the targeted content service with an Exclude action; every
        // other category reports a Dismiss to the feed service.
        when (templateModel.category) {
            NotificationCategory.MBOX -> submitTargetFeedback(
                templateModel.metadata,
                templateModel.decisionId,
                "Exclude"
            )
            else -> submitFeedFeedback(templateModel.decisionId, "Dismiss")
        }
    }

    /**
     * Dismisses in the manager only; no feedback is sent on this path.
     */
    fun dismissNotification(notificationId: String) {
        myNotificationsManager.dismissNotification(notificationId)
    }

    private fun initPushNotificationListener() {
        // Push events come from a coroutine Flow bridged to Rx and are handled on the main thread;
        // a refresh happens only while the My Notifications switch is on.
        compositeDisposable.add(pushNotificationEvents.pushNotificationReceivedEvents
            .asFlowable()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (isFeatureTurnedOn()) {
                        myNotificationsManager.refreshFeed()
                    }
                },
                {
                    // No-op
                })
        )
    }

    private fun isFeatureTurnedOn(): Boolean {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.myNotifications)
    }

    private fun initAuthenticationListener() {
        compositeDisposable.add(
            authenticationManager.authenticationLevel()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        if (isFeatureTurnedOn()) {
                            // Example: PIN to BIOMETRIC stays signed in, so nothing happens;
                            // PASSWORD to a level outside the list clears the cache; the reverse
                            // refreshes from the cache.
                            val previous = authenticatedLevels.contains(it.previous.level)
                            val current = authenticatedLevels.contains(it.current.level)
                            if (previous != current) {
                                if (current) {
                                    myNotificationsManager.refreshFeedUsingCache()
                                } else {
                                    myNotificationsManager.clearCache()
                                }
                            }
                        }
                    },
                    {
                        // An error in the authentication stream also clears the cache and ends
                        // this subscription.
                        myNotificationsManager.clearCache()
                    }
                )
        )
    }

    private fun initFeatureSwitchListener() {
        compositeDisposable.add(
            switchbladeManager.featureEnabled(SwitchConstants.myNotifications)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { enabled ->
                        if (!enabled) {
                            // Only turning the switch off acts here; turning it on does nothing in
                            // this listener.
                            myNotificationsManager.clearCache()
                        }
                    },
                    {
                        // No-op
                    }
                )
        )
    }

    private fun initFeedListener() {
        compositeDisposable.add(
            myNotificationsManager.feed
                .observeOn(Schedulers.io())
                .map {
                    getResultWithCurrentProfile(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    it@{ result ->
                        if (isValidForCurrentProfile(
                                feedModelResult = result.result,
                                currentProfileState = result.currentProfileState
                            )
                        ) {
                            // Emissions for a different profile are dropped silently and do not
                            // clear the view.
                            handleShowingNotifications(result.result)
                        }
                    }, {
                        // An error ends the feed subscription; the view is cleared, and no more
                        // emissions arrive until setupMyNotifications subscribes again.
                        handleFeedError()
                    }
                )
        )
    }

    /**
     * Runs on the io scheduler (set by initFeedListener) because runBlocking waits for the suspend
     * profile lookup; calling this on the main thread would block it. A failed lookup yields a
     * null profile rather than an error, so one bad lookup does not end the feed subscription.
     */
    private fun getResultWithCurrentProfile(feedModelResult: Result<FeedModel, ReasonStatus>): ProfileFeedResult {
        val currentProfile: ProfileState? = try {
            runBlocking { appProfilesModel.getCurrentProfileState() }
        } catch (e: Exception) {
            Timber.e(e, "Could not get current profile for feed")
            null
        }
        return ProfileFeedResult(feedModelResult, currentProfile)
    }

    private fun isValidForCurrentProfile(
        feedModelResult: Result<FeedModel, ReasonStatus>,
        currentProfileState: ProfileState?
    ): Boolean {
        // A result with no data, such as a failure, always counts as valid so that
        // handleShowingNotifications can clear the view. If the profile lookup returned null, only
        // feeds whose profile state is also null pass.
        feedModelResult.data?.let {
            if (it.feedProfileState != currentProfileState) return false
        }
        return true
    }

    /**
     * Only a stored Boolean true counts; a missing or non-Boolean value means no forced refresh.
     */
    private fun shouldRefreshNotificationCache() =
        sessionCache.get<String, Any?>("shouldRefreshNotificationCache") == true

    /**
     * The comparison is strictly greater than 60,000 ms, so a fetch exactly 60 seconds old still
     * uses the cache.
     */
    private fun notificationsCacheExpired() =
        currentTimeUtils.currentTimeMillis() - lastFetchWithCacheRefresh > 60000L

    /**
     * Pairs a feed result with the profile read when it was processed, carrying both from the io
     * map to the main-thread check.
     */
    private data class ProfileFeedResult(
        val result: Result<FeedModel, ReasonStatus>,
        val currentProfileState: ProfileState?
    )
}
