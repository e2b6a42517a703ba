package com.fenletra.netbank.business.mynotifications.manager

import io.reactivex.Completable
import io.reactivex.Flowable

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.mynotifications.model.FeedModel
import com.fenletra.netbank.business.mynotifications.model.TemplateModel

import kotlinx.coroutines.flow.Flow

/**
 * Entry point for the notification feed, with paired Rx and suspend variants of each feedback
 * call.
 */
interface MyNotificationsManager {
    /**
     * Retrieves the available Feed from the Service as a [Flowable]. If it hasn't been created or
     * [refreshFeed] has been called then it will be requested from the Service.
     */
    val feed: Flowable<Result<FeedModel, ReasonStatus>>

    /**
     * Coroutine counterpart of the feed stream.
     */
    fun observeFeed(): Flow<Result<FeedModel, ReasonStatus>>

    /**
     * Dismisses by id when only the id is at hand.
     */
    fun dismissNotification(notificationId: String)

    /**
     * Dismisses using an already mapped template model.
     */
    fun dismissNotification(notification: TemplateModel)

    /**
     * Tells callers whether the active profile changed after the last feed was fetched.
     */
    val profileHasChangedSinceLastFeedFetch: Boolean

    fun refreshFeed()

    fun clearCache()

    /**
     * Returns a notification alert detail model specified by the given notification id.
     *
     * @param notificationId id of the notification to return
     *
     * @return the notification alert detail model for template mapping
     */
    fun getNotificationAlertDetail(notificationId: String): TemplateModel?

    /**
     * Refreshes the feed from cached data.
     */
    fun refreshFeedUsingCache()

    /**
     * Removes one engagement tile, matched by id.
     */
    fun dismissEngagementTile(tileIdToRemove: String)

    /**
     * Returns [Completable] that will be resolved when the API request completes.
     *
     * @param decisionId the decision ID of the notification
     * @param action the action taken like view, clicked, dismissed
     */
    fun submitFeedFeedbackRx(decisionId: String?, action: String?, location: String? = null): Completable

    /**
     * Suspend function for submitting feed feedback to my notification service.
     *
     * @param decisionId the decision ID of the notification
     * @param action the action taken like view, clicked, dismissed
     */
    suspend fun submitFeedFeedback(decisionId: String?, action: String?, location: String? = null)

    /**
     * @param location the location sending feedback.
     * @param decisionIds the decision IDs of the impressed feed items
     */
    fun submitFeedbackImpressionsRx(location: String, decisionIds: List<String>): Completable

    /**
     * Sends back a list of decision IDs for the feed items that were impressed
     * to the Notification Feed service.
     */
    suspend fun submitFeedbackImpressions(location: String, decisionIds: List<String>)

    /**
     * Location is required here, unlike feed feedback where it may be null.
     */
    fun submitMessagesFeedbackRx(decisionId: String, action: String, location: String): Completable

    suspend fun submitMessagesFeedback(decisionId: String, action: String, location: String)

    /**
     * Executive summary feedback takes no location.
     */
    fun submitExecutiveSummaryFeedbackRx(decisionId: String?, action: String?): Completable

    suspend fun submitExecutiveSummaryFeedback(decisionId: String?, action: String?)

    /**
     * Resets all cache but force refreshes the notification feed.
     */
    fun clearCacheAndSetForceRefresh()
}
