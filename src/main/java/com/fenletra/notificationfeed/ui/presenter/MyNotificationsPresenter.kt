/*
 * Presents the notification feed screen: it turns feed results from MyNotificationsManager into
 * view states and routes card taps, menu options, swipes and impressions to analytics, feedback
 * submissions and navigation. onViewCreated must run first, because it subscribes to the manager's
 * feed, and each emission then passes through processFeed. Refreshes from resume or
 * pull-to-refresh only put the view into its refreshing state and ask the manager to refresh. Two
 * flags carry state between emissions: whether a non-empty list has been shown and whether the
 * last live response reported errors. For cards in the MBOX category, feedback goes to the
 * targeted content model instead of the feed manager.
 */
package com.fenletra.notificationfeed.ui.presenter

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.business.targetedcontent.UiTargetedContentModel
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.business.mynotifications.model.FeedModel
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemMetadata
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import com.fenletra.netbank.utils.UiCardlessCashExpiryUpdater
import com.fenletra.netbank.utils.UiCardlessCashUtils
import com.fenletra.notificationfeed.ui.activity.MyNotificationsView
import com.fenletra.notificationfeed.ui.analytics.MyNotificationsAnalytics
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Parameter key under which an MBOX card's content reference is passed to the SSO deep link.
 */
private const val KEY_BANNER_ID = "bid"

class MyNotificationsPresenter @Inject constructor(
    private val myNotificationsManager: MyNotificationsManager,
    private val analytics: MyNotificationsAnalytics,
    private val targetedContentModel: UiTargetedContentModel,
    private val myNotificationsSwitch: MyNotificationsSwitch,
    private val uiCardlessCashUtils: UiCardlessCashUtils,
    private val uiCardlessCashExpiryUpdater: UiCardlessCashExpiryUpdater,
    private val appProfilesModel: AppProfilesModel,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<MyNotificationsView>(coroutineSupport) {

    /**
     * True when the latest non-cached successful feed carried errors; while set, the page-load
     * analytics calls in showNoNotifications and showNotifications are skipped and the
     * partial-error event is tracked instead.
     */
    private var hasPartialError = false
    /**
     * Set once a non-empty list has been shown and never cleared, so a later empty feed counts as
     * "all caught up" rather than "nothing yet".
     */
    private var hasLoadedNotifications = false

    fun handleError() {
        getView().showErrorView()
        analytics.trackErrorPageLoad()
    }

    fun isNotificationSettingsEnabled(): Boolean {
        return myNotificationsSwitch.isNotificationSettingsEnabled
    }

    fun onBackClicked() {
        analytics.trackInteractionBack()
    }

    /**
     * The template only chooses which analytics event fires. Every template then shares
     * handleAction for validation, feedback and navigation, so tracking happens even for actions
     * that handleAction then rejects as invalid.
     */
    fun onNotificationItemActionClicked(
        templateModel: TemplateModel,
        notificationItemAction: NotificationItemAction
    ) {
        when (templateModel.template) {
            NotificationTemplate.CRITICAL_TWO_SECONDARY_ACTIONS,
            NotificationTemplate.INFORMATION_TWO_SECONDARY_ACTIONS -> {
                trackTwoSecondardActionsCardClicked(notificationItemAction, templateModel)
            }
            NotificationTemplate.CLICK_TO_PLAY_VIDEO_PRIMARY_ACTION -> {
                trackVideoCardActionClicked(notificationItemAction, templateModel)
            }
            else -> {
                trackCardActionClicked(notificationItemAction, templateModel)
            }
        }
        handleAction(templateModel, notificationItemAction)
    }

    fun onNotificationItemMenuClicked(templateModel: TemplateModel) {
        analytics.trackInteractionMenu(templateModel)
        getView().showNotificationMenuActions(templateModel)
    }

    fun onNotificationItemOptionClicked(
        templateModel: TemplateModel,
        notificationItemAction: NotificationItemAction,
        optionIndex: Int
    ) {
        analytics.trackInteractionMenuAction(optionIndex, templateModel)
        handleAction(templateModel, notificationItemAction)
    }

    /**
     * The card is removed from the view and the manager at once. "Dismiss" feedback is then
     * submitted without waiting for or reporting its result.
     */
    fun onNotificationItemSwiped(templateModel: TemplateModel) {
        analytics.trackInteractionDismissSwipe(templateModel)
        dismissNotificationItem(templateModel)
        subscribeSilently(
            myNotificationsManager.submitFeedFeedbackRx(
                decisionId = templateModel.decisionId,
                action = "Dismiss"
            )
        )
        // MBOX cards also get an "Exclude" signal to targeted content, but only if the card has
        // metadata, because createTargetedOfferFromModel yields null without it.
        if (templateModel.category == NotificationCategory.MBOX) {
            createTargetedOfferFromModel(templateModel)?.let { offer ->
                subscribeSilently(
                    targetedContentModel.submitTargetFeedback(
                        targetedOffer = offer,
                        actionType = "Exclude"
                    )
                )
            }
        }
    }

    fun onNotificationItemViewed(templateModel: TemplateModel) {
        analytics.trackCardImpression(templateModel)
        subscribeSilently(
            myNotificationsManager.submitFeedFeedbackRx(
                decisionId = templateModel.decisionId,
                action = "Impression"
            )
        )
    }

    fun onNotificationSettingsClicked() {
        getView().showNotificationSettings()
        analytics.trackInteractionSettings()
    }

    fun onPullToRefresh() {
        analytics.trackInteractionPullToRefresh()
        refreshNotifications()
    }

    /**
     * dataString is only checked for presence: any non-null value, even an empty one, counts as
     * arriving by deep link.
     */
    fun onViewCreated(dataString: String? = null) {
        getView().setupView(uiCardlessCashUtils, uiCardlessCashExpiryUpdater)
        dataString?.let { analytics.trackInteractionDeepLink() }
        // Every feed emission, cached or live, goes to processFeed. A stream error goes to
        // handleError, which shows the generic error view.
        subscribe(
            flowable = myNotificationsManager.feed,
            onSuccess = { processFeed(it) },
            onError = { handleError() }
        )
        checkAppProfileState()
    }

    fun onViewResumed() {
        refreshNotifications()
    }

    /**
     * Builds the offer from the card's metadata plus its decisionId as the experience. It returns
     * null when metadata is null, so callers skip targeted feedback for such cards.
     */
    private fun createTargetedOfferFromModel(tm: TemplateModel) = tm.metadata?.let { metadata ->
        TargetedOffer
            .Builder()
            .setLocation(metadata.location)
            .setCampaign(metadata.propositionId)
            .setExperience(tm.decisionId)
            .setOffer(metadata.contentReference)
            .create()
    }

    private fun dismissNotificationItem(templateModel: TemplateModel) {
        getView().dismissNotificationItem(templateModel)
        myNotificationsManager.dismissNotification(templateModel)
    }

    /**
     * An invalid action stops here, before any feedback or navigation. Feedback is sent before
     * navigating, and a null behaviour type still sends feedback but navigates nowhere.
     */
    private fun handleAction(
        templateModel: TemplateModel,
        notificationItemAction: NotificationItemAction
    ) {
        if (!notificationItemAction.isValid()) return
        handleFeedback(templateModel, notificationItemAction)
        when (notificationItemAction.behaviour?.type) {
            null -> Unit
            NotificationItemActionType.DEEPLINK -> onNotificationItemDeepLinkActionClicked(notificationItemAction)
            NotificationItemActionType.DISMISS -> onNotificationItemDismissActionClicked(templateModel)
            NotificationItemActionType.EXTERNAL -> onNotificationItemExternalActionClicked(notificationItemAction)
            NotificationItemActionType.SSO -> onNotificationItemSsoActionClicked(
                notificationItemAction,
                templateModel.category,
                templateModel.metadata
            )
            NotificationItemActionType.VIDEO -> onNotificationItemVideoActionClicked(
                notificationItemAction,
                templateModel
            )
            NotificationItemActionType.UNKNOWN -> onNotificationItemUnknownActionClicked(notificationItemAction)
        }
    }

    /**
     * MBOX cards send feedback only when both a feedback value and metadata exist. Other
     * categories always submit to the feed manager, passing the feedback value even when it is
     * null.
     */
    private fun handleFeedback(tm: TemplateModel, action: NotificationItemAction) {
        if (tm.category == NotificationCategory.MBOX) {
            action.feedback?.value?.let { feedbackId ->
                createTargetedOfferFromModel(tm)?.let { offer ->
                    subscribeSilently(
                        targetedContentModel.submitTargetFeedback(
                            targetedOffer = offer,
                            actionType = feedbackId
                        )
                    )
                }
            }
        } else {
            subscribeSilently(
                myNotificationsManager.submitFeedFeedbackRx(
                    decisionId = tm.decisionId,
                    action = action.feedback?.value
                )
            )
        }
    }

    private fun onNotificationItemDeepLinkActionClicked(action: NotificationItemAction) {
        getView().showDeepLink(action.behaviour?.target)
    }

    private fun onNotificationItemDismissActionClicked(templateModel: TemplateModel) {
        analytics.trackInteractionDismissClicked(templateModel)
        dismissNotificationItem(templateModel)
        myNotificationsManager.dismissNotification(templateModel)
    }

    private fun onNotificationItemExternalActionClicked(action: NotificationItemAction) {
        getView().showDeepLink(action.behaviour?.target)
    }

    /**
     * Only MBOX cards use the SSO deep link with parameters. If there is no content reference, the
     * map is sent empty. Other categories open the target as a plain deep link.
     */
    private fun onNotificationItemSsoActionClicked(
        action: NotificationItemAction,
        category: NotificationCategory?,
        metadata: NotificationItemMetadata?
    ) {
        if (category == NotificationCategory.MBOX) {
            val parameters = HashMap<String, String>()
            metadata?.contentReference?.let { parameters[KEY_BANNER_ID] = it }
            getView().showSsoDeepLink(action.behaviour?.target, parameters)
        } else {
            getView().showDeepLink(action.behaviour?.target)
        }
    }

    private fun onNotificationItemUnknownActionClicked(action: NotificationItemAction) {
        getView().showDeepLink(action.behaviour?.target)
    }

    private fun onNotificationItemVideoActionClicked(
        action: NotificationItemAction,
        templateModel: TemplateModel
    ) {
        analytics.trackInteractionVideoClick(templateModel)
        getView().showNotificationVideoAction(action.behaviour?.target)
    }

    /**
     * showNotificationsRefreshed runs first on every emission, so the refresh indicator clears
     * whether the result is a success or an error.
     */
    private fun processFeed(feed: Result<FeedModel, ReasonStatus>) {
        getView().showNotificationsRefreshed()
        // Cards whose category uiCardlessCashUtils reports as expired are dropped. For example,
        // three items with one expired leave two to show. A card with a null category is kept.
        val filteredList =
            feed.data?.notificationItems?.filterNot { templateModel ->
                templateModel.category?.let { uiCardlessCashUtils.hasNotificationExpired(it) } ?: false
            }?.toList()
        // A successful result with null data or a null item list falls through to showError like a
        // failed one.
        if (feed.isSuccessful && filteredList != null) {
            // Cached responses never raise the partial-error state, even if they contain errors,
            // so stale error lists don't re-trigger the banner.
            hasPartialError = !feed.isCachedResponse && feed.data?.errors?.isNotEmpty() ?: false
            if (filteredList.isEmpty()) {
                showNoNotifications()
            } else {
                showNotifications(filteredList)
            }
            // The partial-error banner is shown after the list or empty state, so it appears on
            // top of whichever was chosen.
            if (hasPartialError) showPartialError()
        } else {
            showError(feed.reason)
        }
    }

    /**
     * Only shows the refreshing state and triggers the manager. New data, if any, arrives through
     * the feed subscription made in onViewCreated.
     */
    private fun refreshNotifications() {
        getView().showNotificationsRefreshing()
        myNotificationsManager.refreshFeed()
    }

    private fun showError(reason: ReasonStatus) {
        analytics.trackErrorPageLoad()
        // Order matters: FORBIDDEN is checked first and shows the feature-off view. A reason
        // without error data is treated as a connection failure. Anything else gets the generic
        // error view.
        when {
            reason.status == ReasonStatus.Status.FORBIDDEN -> {
                getView().showFeatureOffView()
            }
            !reason.hasErrorData() -> getView().showConnectionFailedView()
            else -> getView().showErrorView()
        }
    }

    /**
     * Example: a first load with no cards shows the empty state and tracks no-notifications. After
     * cards were shown once and all were dismissed or expired, the completed state and finished
     * event are used instead.
     */
    private fun showNoNotifications() {
        if (hasLoadedNotifications) {
            if (!hasPartialError) analytics.trackFinishedPageLoad()
            getView().showCompletedNotifications()
        } else {
            if (!hasPartialError) analytics.trackNoNotificationsPageLoad()
            getView().showEmptyNotifications()
        }
    }

    private fun showNotifications(notificationItems: List<TemplateModel>) {
        hasLoadedNotifications = true
        getView().showNotifications(notificationItems)
        if (!hasPartialError) analytics.trackPageLoad()
    }

    private fun showPartialError() {
        analytics.trackPartialErrorPageLoad()
        getView().showPartialError()
    }

    private fun trackCardActionClicked(
        notificationItemAction: NotificationItemAction,
        templateModel: TemplateModel
    ) {
        when (notificationItemAction.isPrimary) {
            true -> analytics.trackInteractionPrimaryCta(templateModel)
            else -> analytics.trackInteractionSecondaryLink1(templateModel)
        }
    }

    /**
     * For the two-secondary templates, the primary-flagged action is tracked as secondary link 1
     * and the other as secondary link 2.
     */
    private fun trackTwoSecondardActionsCardClicked(
        notificationItemAction: NotificationItemAction,
        templateModel: TemplateModel
    ) {
        when (notificationItemAction.isPrimary) {
            true -> analytics.trackInteractionSecondaryLink1(templateModel)
            else -> analytics.trackInteractionSecondaryLink2(templateModel)
        }
    }

    private fun trackVideoCardActionClicked(
        notificationItemAction: NotificationItemAction,
        templateModel: TemplateModel
    ) {
        when (notificationItemAction.isPrimary) {
            true -> analytics.trackInteractionPrimaryCta(templateModel)
            else -> {
                // do nothing
            }
        }
    }

    /**
     * The profile lookup is suspending, so it runs in presenterScope without blocking view setup.
     * The title updates whenever the lookup completes.
     */
    private fun checkAppProfileState() {
        presenterScope.launch { updateTitleForAppProfile() }
    }

    private suspend fun updateTitleForAppProfile() {
        val profileState = appProfilesModel.getCurrentProfileState()
        // Business and personal profiles get their own titles. Any other state leaves the title
        // unchanged.
        when (profileState) {
            is BusinessProfile -> {
                getView().updateTitle(R.string.business_notifications_title)
            }
            is ProfileState.PersonalProfile -> {
                getView().updateTitle(R.string.personal_notifications_title)
            }
            else -> Unit
        }
    }
}
