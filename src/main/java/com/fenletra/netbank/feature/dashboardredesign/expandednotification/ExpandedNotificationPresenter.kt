/*
 * Presenter for the expanded notification screen that turns taps into view calls, feedback
 * submissions, session cache flags and analytics events. Primary and secondary taps pass the
 * chosen action through handleAction, which routes by behaviour type to a view method, sets the
 * refresh flag and finishes the screen unless the action is SSO. handleFeedback then submits
 * feedback. The MBOX category goes to the targeted content model, built from the notification
 * metadata, and every other category goes to the notifications manager. An SSO flow stays open
 * until ssoCancel or ssoDone finishes the view.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification

import com.fenletra.business.targetedcontent.TargetedContentModel
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.feature.dashboardredesign.analytics.NotificationCentreAnalytics
import com.fenletra.netbank.feature.dashboardredesign.model.ActionType
import com.fenletra.netbank.feature.dashboardredesign.model.ExpandedNotificationViewModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemMetadata
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import com.fenletra.storage.SessionCache
import javax.inject.Inject
import timber.log.Timber

/**
 * Header key under which an MBOX SSO link carries the metadata content reference.
 */
private const val KEY_BANNER_ID: String = "bid"

class ExpandedNotificationPresenter @Inject constructor(
    private val myNotificationsManager: MyNotificationsManager,
    private val targetedContentModel: TargetedContentModel,
    val analytics: NotificationCentreAnalytics,
    private val sessionCache: SessionCache
) : BaseMvpPresenter<ExpandedNotificationView>() {

    /**
     * Maps location, proposition id, decision id and content reference onto the offer; returns
     * null when the model or its metadata is null, which callers log as a failure.
     */
    private fun createTargetedOfferFromModel(model: ExpandedNotificationViewModel?): TargetedOffer? {
        val metadata = model?.metadata
        return if (metadata != null) {
            TargetedOffer.Builder()
                .setLocation(metadata.location)
                .setCampaign(metadata.propositionId)
                .setExperience(model.decisionId)
                .setOffer(metadata.contentReference)
                .create()
        } else {
            null
        }
    }

    private fun handleAction(action: NotificationItemAction?, model: ExpandedNotificationViewModel?) {
        // A null action or behaviour (or a VIDEO action) matches no branch, so no view call is
        // made, but the cache flag is still set and the screen still finishes.
        when (action?.behaviour?.type) {
            NotificationItemActionType.DEEPLINK -> onNotificationItemDeepLinkActionClicked(action)
            NotificationItemActionType.EXTERNAL -> onNotificationItemExternalActionClicked(action)
            NotificationItemActionType.SSO -> onNotificationItemSsoActionClicked(
                action,
                model?.category,
                model?.metadata
            )
            NotificationItemActionType.UNKNOWN -> onNotificationItemUnknownActionClicked(action)
            NotificationItemActionType.DISMISS -> onNotificationItemDismissActionClicked(model?.notificationId)
            else -> Unit
        }

        // Set after routing for every action, including null or unmatched ones, so it is written
        // even when no view call was made.
        sessionCache.put("shouldRefreshNotificationCache", true)

        // SSO leaves the screen open; ssoCancel or ssoDone close it once that flow ends.
        if (action?.behaviour?.type != NotificationItemActionType.SSO) {
            view.finish()
        }
    }

    /**
     * Runs after handleAction, so it still runs when the view has already been told to finish.
     */
    private fun handleFeedback(action: NotificationItemAction?, model: ExpandedNotificationViewModel?) {
        if (model?.category == NotificationCategory.MBOX) {
            val feedback = action?.feedback?.value

            // Without a feedback value nothing is submitted or logged
            if (feedback != null) {
                val offer = createTargetedOfferFromModel(model)

                // Short-circuits, so feedback is only subscribed when an offer exists; a missing
                // offer or a null subscription result both produce the same warning.
                if (offer == null || subscribeSilently(targetedContentModel.submitTargetFeedback(offer, feedback)) == null) {
                    Timber.w("Could not create feedback from expandedNotificationViewModel %s", model)
                }
            }
        } else {
            val feedbackId = model?.decisionId
            val feedback = action?.feedback?.value

            // Unlike the MBOX branch there is no null check, so a null decision id or feedback
            // value is passed on as is.
            subscribeSilently(myNotificationsManager.submitFeedFeedbackRx(feedbackId, feedback))
        }
    }

    private fun onNotificationItemDeepLinkActionClicked(action: NotificationItemAction) {
        view.showDeepLink(action.behaviour?.target)
    }

    private fun onNotificationItemDismissActionClicked(notificationId: String?) {
        view.showDismiss(notificationId)
    }

    private fun onNotificationItemExternalActionClicked(action: NotificationItemAction) {
        view.showDeepLink(action.behaviour?.target)
    }

    private fun onNotificationItemSsoActionClicked(
        action: NotificationItemAction,
        category: NotificationCategory?,
        metadata: NotificationItemMetadata?
    ) {
        // For example, MBOX with content reference "r1" sends headers {bid=r1}; with no reference
        // the map is sent empty. Other categories open the target as a plain deep link.
        if (category == NotificationCategory.MBOX) {
            val headerParams = hashMapOf<String, String>()

            metadata?.contentReference?.let { headerParams.put(KEY_BANNER_ID, it) }

            view.showSsoDeepLink(
                action.behaviour?.target,
                headerParams
            )
        } else {
            view.showDeepLink(action.behaviour?.target)
        }
    }

    private fun onNotificationItemUnknownActionClicked(action: NotificationItemAction) {
        view.showDeepLink(action.behaviour?.target)
    }

    fun onCancelCardlessCashClicked() {
        view.showCancelCardlessCash()
    }

    fun onCloseClicked(model: ExpandedNotificationViewModel?, listPosition: Int) {
        view.showClose()
        analytics.trackNotificationExpandedInteraction(ActionType.CLOSE, listPosition, model)
    }

    /**
     * A null model finishes the screen at once instead of showing anything.
     */
    fun onCreate(model: ExpandedNotificationViewModel?, listPosition: Int) {
        model?.let {
            view.showNotification(it, listPosition)
        } ?: view.finish()
    }

    /**
     * Submits fixed feedback, "Exclude" for MBOX offers and "Dismiss" otherwise, then dismisses
     * and tracks regardless of whether submission succeeded.
     */
    fun onDismissClicked(model: ExpandedNotificationViewModel?, listPosition: Int) {
        if (model?.category == NotificationCategory.MBOX) {
            val offer = createTargetedOfferFromModel(model)
            offer?.let {
                if (subscribeSilently(targetedContentModel.submitTargetFeedback(offer, "Exclude")) == null) {
                    Timber.w("Could not create feedback from expandedNotificationViewModel %s", listPosition)
                }
            } ?: Timber.w("Could not create feedback from expandedNotificationViewModel %s", listPosition)
        } else {
            subscribeSilently(myNotificationsManager.submitFeedFeedbackRx(model?.decisionId, "Dismiss"))
        }

        view.showDismiss(model?.notificationId)
        analytics.trackNotificationExpandedInteraction(ActionType.DISMISS, listPosition, model)

        // Sets the refresh flag to false here, whereas handleAction sets it to true.
        sessionCache.put("shouldRefreshNotificationCache", false)
    }

    /**
     * Order is action, then feedback, then analytics, so tracking still happens after the view has
     * been asked to finish.
     */
    fun onPrimaryActionClicked(model: ExpandedNotificationViewModel?, listPosition: Int) {
        handleAction(model?.primaryAction, model)
        handleFeedback(model?.primaryAction, model)

        // The two-secondary-action templates record this button as SECONDARY1; every other
        // template, including a null model, records PRIMARY1.
        when (model?.template) {
            NotificationTemplate.INFORMATION_TWO_SECONDARY_ACTIONS -> analytics.trackNotificationExpandedInteraction(ActionType.SECONDARY1, listPosition, model)
            NotificationTemplate.CRITICAL_TWO_SECONDARY_ACTIONS -> analytics.trackNotificationExpandedInteraction(ActionType.SECONDARY1, listPosition, model)
            else -> analytics.trackNotificationExpandedInteraction(ActionType.PRIMARY1, listPosition, model)
        }
    }

    fun onSecondaryActionClicked(model: ExpandedNotificationViewModel?, listPosition: Int) {
        handleAction(model?.secondaryAction, model)
        handleFeedback(model?.secondaryAction, model)

        // Paired with the mapping above: on two-secondary-action templates this button is
        // SECONDARY2, otherwise SECONDARY1.
        when (model?.template) {
            NotificationTemplate.INFORMATION_TWO_SECONDARY_ACTIONS -> analytics.trackNotificationExpandedInteraction(ActionType.SECONDARY2, listPosition, model)
            NotificationTemplate.CRITICAL_TWO_SECONDARY_ACTIONS -> analytics.trackNotificationExpandedInteraction(ActionType.SECONDARY2, listPosition, model)
            else -> analytics.trackNotificationExpandedInteraction(ActionType.SECONDARY1, listPosition, model)
        }
    }

    fun onVideoPlayClicked(model: ExpandedNotificationViewModel?, listPosition: Int) {
        view.showVideo(model)
        analytics.trackNotificationExpandedInteraction(ActionType.PLAY_VIDEO, listPosition, model)
    }

    fun ssoCancel() {
        view.finish()
    }

    /**
     * Finishes the view and always returns false.
     */
    fun ssoDone(): Boolean {
        view.finish()
        return false
    }
}
