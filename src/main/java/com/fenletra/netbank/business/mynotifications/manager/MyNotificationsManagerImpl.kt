/*
 * Keeps the notification feed for the current app profile: it fetches the feed over the network
 * through a cold flow shared in the application scope, holds the latest result in memory and
 * pushes each change to observers through a shared flow. refreshFeed runs the fetch and hands the
 * outcome to setFeed, which stores it and emits it. refreshFeedUsingCache re-emits a stored
 * successful result instead of fetching. The dismiss methods rebuild a FeedModel from the stored
 * result and also go through setFeed. Observers started in the constructor react to profile
 * changes and received pushes, and the feedback calls go straight to the service.
 */
package com.fenletra.netbank.business.mynotifications.manager

import android.annotation.SuppressLint
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.business.mynotifications.model.FeedModel
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.feature.engagementtile.EngagementTileCache
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.netbank.notificationfeed.data.api.RetrieveFeedRequest
import com.fenletra.netbank.notificationfeed.data.api.RetrieveFeedResponse
import com.fenletra.netbank.notificationfeed.data.api.SubmitFeedbackRequest
import com.fenletra.netbank.notificationfeed.data.api.SubmitForYouImpressionRequest
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemDeviceDetails
import com.fenletra.netbank.notificationfeed.data.api.model.SessionContextItem
import com.fenletra.netbank.notificationfeed.data.api.service.MyNotificationService
import com.fenletra.netbank.utils.IGmsAdvertising
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.pushnotifications.data.api.PushNotificationEvents
import com.fenletra.storage.SessionCache
import io.reactivex.Completable
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber

class MyNotificationsManagerImpl(
    private val myNotificationsService: MyNotificationService,
    private val resultHandler: DpRetrofitResultHandler,
    private val notificationHelper: MyNotificationsManagerHelper,
    private val gmsAdvertising: IGmsAdvertising,
    private val webTrackerRepository: WebTrackerRepository,
    private val sessionIdCache: SessionIdCache,
    private val appProfilesModel: AppProfilesModel,
    private val engagementTileCache: EngagementTileCache,
    private val pushNotificationEvents: PushNotificationEvents,
    @ApplicationCoroutineScope private val appScope: CoroutineScope,
    private val coroutineSupport: CoroutineSupport,
    internal val sessionCache: SessionCache
) : MyNotificationsManager {

    /**
     * Created with no replay and no extra buffer, so an emission reaches only collectors
     * subscribed at that moment. A screen that starts observing later has to call
     * refreshFeedUsingCache or refreshFeed to receive a value.
     */
    private val feedEmissions = MutableSharedFlow<Result<FeedModel, ReasonStatus>>()

    /**
     * Set to true by the profile-change collector and reset to false at the start of every fetch.
     * Other classes read it through the property below.
     */
    internal var _profileHasChangedSinceLastFeedFetch = false
    override val profileHasChangedSinceLastFeedFetch: Boolean
        get() = _profileHasChangedSinceLastFeedFetch

    /**
     * Starts as a failure with an empty reason, so getCachedFeed returns null and
     * refreshFeedUsingCache goes to the network until a fetch succeeds.
     */
    private var feedResult: Result<FeedModel, ReasonStatus> =
        Result.failure(ReasonStatus.empty())

    /**
     * Captured once per fetch and reused by the dismiss methods, so a rebuilt FeedModel keeps the
     * profile state from the last fetch.
     */
    private var currentProfileState: ProfileState? = null

    /**
     * The fields used by the collectors' setFeed path are declared above this block, so they are
     * already initialized when the launched collectors first run.
     */
    init {
        observeProfileChanged()
        observePushNotifications()
    }

    /**
     * Observe profile changed events, clear the activity feed cache and flag it for a forced refresh.
     */
    private fun observeProfileChanged() {
        // Logs any exception thrown while collecting profile changes, so it does not reach the
        // scope's own handling. The collection ends at that point.
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }

        appScope.launch(handler) {
            appProfilesModel.appProfileChangedFlow.collect {
                clearCacheAndSetForceRefresh()
                _profileHasChangedSinceLastFeedFetch = true
            }
        }
    }

    private fun observePushNotifications() {
        appScope.launch {
            pushNotificationEvents.pushNotificationReceivedEvents.collect {
                // This manager only writes this session flag, here and in
                // clearCacheAndSetForceRefresh, and never reads it.
                sessionCache.put("shouldRefreshNotificationCache", true)
            }
        }
    }

    /**
     * Each run requests the feed, maps the response to a FeedModel result and emits exactly one
     * value. Any exception becomes ReasonStatus.error(). With WhileSubscribed, the block starts
     * when the first collector subscribes and stops when the last one leaves. Calls to refreshFeed
     * that subscribe while a fetch is running share that single fetch.
     */
    private val retrieveFeed: Flow<Result<FeedModel, ReasonStatus>> =
        flow {
            // Suspends until the advertising id is available, before any state is changed.
            val advertisingId = gmsAdvertising.getAdvertisingId().await()

            // The flag is cleared before the request starts. A profile change that arrives while
            // the request is in flight sets it back to true.
            _profileHasChangedSinceLastFeedFetch = false

            currentProfileState = getCurrentProfileState()

            // The advertising id is asserted non-null here; a null id throws inside the flow,
            // which is caught before sharing and emitted as an error result.
            val response = retrieveFeedResponse(advertisingId!!)

            // On failure the response's own reason is passed on. refreshFeed stores it, so
            // getCachedFeed ignores it afterwards.
            if (!response.isSuccessful) {
                Timber.tag("Activity_Feed").w("Could not retrieve feeds")
                emit(Result.failure(response.reason))
            } else {
                // removing the notification tile - filtering those objects that has "CA-Homepage-HeroBanner" location
                val filteredNotificationItems =
                    response.data?.notificationItems?.filterNot { it.metadata?.location == "CA-Homepage-HeroBanner" }

                // The list handed to the helper is null when the response has no data or no items.
                val convertedFeed =
                    notificationHelper.convertNotificationItems(filteredNotificationItems)
                // Uses the unfiltered list, because only it contains the hero banner items.
                // Example: items A (CA-ActivityFeed) and B, C, D, E (CA-Homepage-HeroBanner) with
                // an empty cache give a feed built from [A] and a tile cache of [B, C, D].
                updateEngagementTileCache(response.data?.notificationItems)
                // The tile items are read from the cache after the update above, so the first
                // successful fetch already carries them.
                emit(
                    Result.success(
                        FeedModel(
                            convertedFeed,
                            response.data?.errors ?: emptyList(),
                            currentProfileState,
                            engagementTileCache.engagementTileItems
                        ),
                        ReasonStatus.empty()
                    )
                )
            }
        }.catch { emit(Result.failure(ReasonStatus.error())) }
            .shareIn(appScope, started = SharingStarted.WhileSubscribed())

    /**
     * Fills an empty engagement tile cache with up to 3 hero banner items.
     */
    private fun updateEngagementTileCache(notificationItems: List<NotificationItem>?) {
        // Only a null cache is filled. A response with no hero banners stores an empty list, and
        // getLocations then stops requesting the banner location on later fetches.
        if (engagementTileCache.engagementTileItems == null && notificationItems != null) {
            val engagementTileItems = notificationItems
                .filter { it.metadata?.location == "CA-Homepage-HeroBanner" }
                .take(3)
            engagementTileCache.engagementTileItems = engagementTileItems
        }
    }

    private suspend fun retrieveFeedResponse(
        advertisingId: String
    ): Result<RetrieveFeedResponse, ReasonStatus> {
        // An exception from building the request or from the service becomes a failure with an
        // empty reason. The flow's catch, which uses ReasonStatus.error(), handles only exceptions
        // from the other steps.
        return try {
            // A missing web tracker id is sent as an empty string.
            resultHandler.mapResponse(
                myNotificationsService.retrieveFeed(
                    version = notificationHelper.apiVersion,
                    webTrackerId = webTrackerRepository.getWebTrackerId().orEmpty(),
                    retrieveFeedRequest = getRetrieveFeedRequest(advertisingId, getLocations())
                )
            )
        } catch (throwable: Throwable) {
            Result.failure(ReasonStatus.empty())
        }
    }

    // The hero banner location is only requested while the engagement tile cache is empty
    private fun getLocations(): List<String> {
        // Example: the first fetch requests both locations. Once updateEngagementTileCache has
        // stored a list, even an empty one, only CA-ActivityFeed is requested.
        return if (engagementTileCache.engagementTileItems == null) {
            listOf("CA-ActivityFeed","CA-Homepage-HeroBanner")
        } else {
            listOf("CA-ActivityFeed")
        }
    }

    private suspend fun getCurrentProfileState() = appProfilesModel.getCurrentProfileState()

    /**
     * getLocations always returns at least one entry, so locations is never sent as null from this
     * path.
     */
    private suspend fun getRetrieveFeedRequest(advertisingId: String, locations: List<String>): RetrieveFeedRequest {
        return RetrieveFeedRequest(
            magicId = notificationHelper.getMagicId(),
            events = notificationHelper.targets,
            deviceDetails = NotificationItemDeviceDetails(
                devicePushEnabled = notificationHelper.areNotificationsEnabled()
            ),
            marketingDetails = notificationHelper.getMarketingDetails(advertisingId),
            contextList = getSessionContext(),
            profiles = notificationHelper.createAvailableProfilesRequest(),
            locations = locations.ifEmpty { null }
        )
    }

    /**
     * The session id is read from the cache each time a request is built.
     */
    private fun getSessionContext(): List<SessionContextItem> {
        return listOf(
            SessionContextItem(
                name = "SessionID",
                value = sessionIdCache.sessionId
            )
        )
    }

    /**
     * A successful stored result with data is re-emitted without a network call. Anything else
     * starts a fetch.
     */
    @SuppressLint("CheckResult")
    override fun refreshFeedUsingCache() {
        val cachedFeed = getCachedFeed()

        if (cachedFeed != null) {
            appScope.launch { feedEmissions.emit(value = cachedFeed) }
        } else {
            refreshFeed()
        }
    }

    private fun getCachedFeed(): Result<FeedModel, ReasonStatus>? {
        // Rejects failures and successes without data, including the initial value and the value
        // set by clearCache.
        return if (!feedResult.isSuccessful || feedResult.data == null) {
            null
        } else {
            feedResult
        }
    }

    @SuppressLint("CheckResult")
    override fun refreshFeed() {
        // first() subscribes to the shared fetch, takes its single result and then cancels the
        // subscription.
        appScope.launch {
            try {
                setFeed(retrieveFeed.first())
            } catch (e: Throwable) {
                // A failure from first() is stored and emitted as an error result so observers
                // are notified.
                setFeed(result = Result.failure(ReasonStatus.error()))
            }
        }
    }

    /**
     * feedResult is assigned before the emission is launched. getCachedFeed, the dismiss methods
     * and getNotificationAlertDetail therefore see the new value at once, even while the emit is
     * still waiting for collectors.
     */
    private fun setFeed(result: Result<FeedModel, ReasonStatus>) {
        feedResult = result
        appScope.launch {
            feedEmissions.emit(value = result)
        }
    }

    /**
     * Each read wraps the same shared flow in a new Flowable.
     */
    override val feed: Flowable<Result<FeedModel, ReasonStatus>>
        get() = observeFeed().asFlowable()

    override fun observeFeed(): Flow<Result<FeedModel, ReasonStatus>> {
        return feedEmissions
    }

    /**
     * The minus operator removes only the first item equal to the given model. When the stored
     * list is null or empty nothing is emitted, and a stored failure stays as it is. The new
     * result keeps the previous reason and passes the current time in milliseconds.
     */
    override fun dismissNotification(notification: TemplateModel) {
        val currentFeed = feedResult
        val notifications = currentFeed.data?.notificationItems
        val errors = currentFeed.data?.errors

        if (!notifications.isNullOrEmpty()) {
            val filteredFeed = notifications - notification
            setFeed(
                Result.success(
                    FeedModel(filteredFeed, errors, currentProfileState, engagementTileCache.engagementTileItems),
                    currentFeed.reason,
                    System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Unlike the overload above, this removes every item with a matching id. Example: ids [a, b,
     * a] and notificationId "a" leave [b]. An empty id or an empty list emits nothing.
     */
    override fun dismissNotification(notificationId: String) {
        val currentFeed = feedResult
        val notifications = currentFeed.data?.notificationItems
        val errors = currentFeed.data?.errors

        notifications?.takeIf { it.isNotEmpty() && !notificationId.isNullOrEmpty() }?.let { nonNullNotifications ->
            val filteredFeed = nonNullNotifications.minus(nonNullNotifications.filter {
                it.notificationId == notificationId
            })

            setFeed(
                Result.success(
                    FeedModel(filteredFeed, errors, currentProfileState, engagementTileCache.engagementTileItems),
                    currentFeed.reason,
                    System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Rebuilds from the stored result's own tile list and leaves engagementTileCache unchanged. If
     * no id matches, the same items are emitted again with a new time.
     */
    override fun dismissEngagementTile(tileIdToRemove: String) {
        val currentFeed = feedResult
        val notifications = currentFeed.data?.notificationItems
        val errors = currentFeed.data?.errors
        val engagementTileFeedItems = currentFeed.data?.engagementTileFeedItems

        if (!engagementTileFeedItems.isNullOrEmpty()) {

            val newList = engagementTileFeedItems.filter { item -> item.id != tileIdToRemove }

            setFeed(
                Result.success(
                    FeedModel(notifications, errors, currentProfileState, newList),
                    currentFeed.reason,
                    System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * No exception is caught here, so a failed call reaches the caller. In
     * submitFeedbackImpressionsRx it becomes the Completable's error.
     */
    override suspend fun submitFeedbackImpressions(location: String, decisionIds: List<String>) {
        myNotificationsService.submitForYouFeedImpression(
            version = notificationHelper.apiVersion,
            webTrackerId = webTrackerRepository.getWebTrackerId().orEmpty(),
            submitForYouImpressionRequest = SubmitForYouImpressionRequest(
                decisionIds = decisionIds,
                location = location
            )
        )
    }

    override suspend fun submitMessagesFeedback(
        decisionId: String,
        action: String,
        location: String
    ) {
        myNotificationsService.submitForYouFeedFeedback(
            version = notificationHelper.apiVersion,
            webTrackerId = webTrackerRepository.getWebTrackerId().orEmpty(),
            submitFeedbackRequest = SubmitFeedbackRequest(
                decisionId = decisionId,
                action = action,
                location = location
            )
        )
    }

    override fun submitFeedbackImpressionsRx(
        location: String,
        decisionIds: List<String>
    ): Completable {
        // The block runs on the IO dispatcher each time the Completable is subscribed.
        return rxCompletable(coroutineSupport.dispatcherProvider.io) {
            submitFeedbackImpressions(location, decisionIds)
        }
    }

    override fun submitMessagesFeedbackRx(
        decisionId: String,
        action: String,
        location: String
    ): Completable {
        return rxCompletable(coroutineSupport.dispatcherProvider.io) {
            submitMessagesFeedback(decisionId, action, location)
        }
    }

    /**
     * The request carries only a decision id and an action, with no location.
     */
    override suspend fun submitExecutiveSummaryFeedback(decisionId: String?, action: String?) {
        myNotificationsService.submitExecutiveSummaryFeedback(
            version = notificationHelper.apiVersion,
            webTrackerId = webTrackerRepository.getWebTrackerId().orEmpty(),
            submitFeedbackRequest = SubmitFeedbackRequest(
                decisionId = decisionId,
                action = action
            )
        )
    }

    override fun submitExecutiveSummaryFeedbackRx(decisionId: String?, action: String?): Completable {
        return rxCompletable(coroutineSupport.dispatcherProvider.io) {
            submitExecutiveSummaryFeedback(decisionId, action)
        }
    }

    /**
     * Failures are logged and swallowed, so submitFeedFeedbackRx completes normally even when the
     * call fails.
     */
    override suspend fun submitFeedFeedback(decisionId: String?, action: String?, location: String?) {
        try {
            myNotificationsService.submitFeedFeedback(
                version = notificationHelper.apiVersion,
                webTrackerId = webTrackerRepository.getWebTrackerId().orEmpty(),
                submitFeedbackRequest = SubmitFeedbackRequest(
                    decisionId = decisionId,
                    action = action,
                    location = location
                )
            )
        } catch (t: Throwable) {
            Timber.tag("Feed_Feedback").e(t, "Could not submit feed feedback")
        }
    }

    override fun submitFeedFeedbackRx(
        decisionId: String?,
        action: String?,
        location: String?
    ): Completable {
        return rxCompletable(coroutineSupport.dispatcherProvider.io) {
            submitFeedFeedback(decisionId, action, location)
        }
    }

    /**
     * Returns null when the stored result has no items, when the id is empty, or when no item
     * matches. With duplicate ids it returns the first match.
     */
    override fun getNotificationAlertDetail(notificationId: String): TemplateModel? {
        var notificationDetail: TemplateModel? = null
        feedResult.data?.notificationItems?.let { notifications ->
            if (notifications.isEmpty() || notificationId.isEmpty()) {
                return@let
            } else {
                notificationDetail = notifications.find { it.notificationId == notificationId }
            }
        }
        return notificationDetail
    }

    /**
     * Observers receive a failure with an empty reason, and the next refreshFeedUsingCache goes to
     * the network.
     */
    override fun clearCache() {
        setFeed(
            result = Result.failure(ReasonStatus.empty())
        )
    }

    /**
     * The stored result is cleared and emitted first, then the session refresh flag is set.
     */
    override fun clearCacheAndSetForceRefresh() {
        clearCache()
        sessionCache.put(
            "shouldRefreshNotificationCache",
            true
        )
    }
}
