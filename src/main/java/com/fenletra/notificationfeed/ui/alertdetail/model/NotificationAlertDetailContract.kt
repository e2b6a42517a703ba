/*
 * Defines the state and event contract for a notification alert detail screen, then supplies
 * top-level functions that build and update that state. showNotificationAlertDetail turns a
 * Notifications item plus separately chosen primary and secondary actions into a fresh view state.
 * The extension functions each return a changed copy of an existing state. Every update goes
 * through copy, so the receiver is left unchanged and callers must keep the returned value.
 */
package com.fenletra.notificationfeed.ui.alertdetail.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.mynotifications.model.MyNotificationItemAction
import com.fenletra.netbank.notificationfeed.business.model.MyNotificationAction
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.NotificationMessageTemplate
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.netbank.notificationfeed.business.model.Notifications

interface NotificationAlertDetailContract {

    /**
     * The defaults describe an empty screen: no detail loaded, no error, not loading, and Idle
     * navigation.
     */
    data class NotificationAlertDetailViewState(
        val notificationAlertDetail: NotificationAlertDetail? = null,
        val errorLoadingAlertDetailsScreen: Boolean = false,
        val isLoading: Boolean = false,
        val navigationState: NavigationState = NavigationState.Idle
    ) : ViewState

    sealed interface NotificationAlertDetailUiEvent : BaseUiEvent {
        data object OnStart : NotificationAlertDetailUiEvent

        data object ResetToIdle : NotificationAlertDetailUiEvent

        /**
         * shouldDismissNotification defaults to false, so a click requests a dismissal only when
         * the sender sets it; dismissNotificationId, decisionId and category may be null.
         */
        data class PrimaryCtaClick(
            val bannerId: String,
            val primaryNotificationItemAction: MyNotificationItemAction,
            val notificationCategory: NotificationCategory?,
            val metadata: NotificationItemMetaData?,
            val decisionId: String?,
            val dismissNotificationId: String?,
            val shouldDismissNotification: Boolean = false
        ) : NotificationAlertDetailUiEvent

        /**
         * Carries the same fields as PrimaryCtaClick, but holds the secondary action in place of
         * the primary one.
         */
        data class SecondaryCtaClick(
            val bannerId: String,
            val secondaryNotificationItemAction: MyNotificationItemAction,
            val notificationCategory: NotificationCategory?,
            val metadata: NotificationItemMetaData?,
            val decisionId: String?,
            val dismissNotificationId: String?,
            val shouldDismissNotification: Boolean = false
        ) : NotificationAlertDetailUiEvent

        /**
         * Carries only the banner id and metadata, with no action, category or dismissal fields.
         */
        data class OnBackClick(
            val bannerId: String,
            val metadata: NotificationItemMetaData?
        ) : NotificationAlertDetailUiEvent

        /**
         * Unlike the CTA events, the notification id here is non-null, and
         * shouldDismissNotification has no default, so every sender must choose it.
         */
        data class DismissNotification(
            val bannerId: String,
            val notificationId: String,
            val notificationCategory: NotificationCategory?,
            val metadata: NotificationItemMetaData?,
            val decisionId: String?,
            val shouldDismissNotification: Boolean
        ) : NotificationAlertDetailUiEvent
    }

    /**
     * Idle is the value every new view state starts with; the other three cases carry what a
     * navigation needs.
     */
    sealed interface NavigationState {
        data object Idle : NavigationState
        /**
         * Both deeplink and ssoDeeplink are nullable, so a target may carry either one, both or
         * neither.
         */
        data class NavigateToPrimaryCta(
            val deeplinkUrl: String?,
            val dismissNotificationId: String?,
            val ssoDeeplink: String?,
            val shouldDismissNotification: Boolean = false
        ) : NavigationState

        data class NavigateToSecondaryCta(
            val deeplink: String?,
            val dismissNotificationId: String?,
            val ssoDeeplink: String?,
            val shouldDismissNotification: Boolean = false
        ) : NavigationState

        /**
         * Requires a non-null id and an explicit dismiss flag, unlike the two CTA targets, where
         * both have fallbacks.
         */
        data class NavigateToNotificationListScreen(
            val dismissNotificationId: String,
            val shouldDismissNotification: Boolean
        ) : NavigationState
    }

    /**
     * bannerId is non-null here even though the source item may lack one; the two action fields
     * stay nullable because they are passed in apart from the item.
     */
    data class NotificationAlertDetail(
        val template: NotificationMessageTemplate,
        val notificationId: String,
        val decisionId: String,
        val propositionName: String,
        val severity: NotificationItemSeverity,
        val title: String,
        val content: String,
        val amount: String,
        val bannerId: String,
        val myNotificationAction: MyNotificationAction,
        val myNotificationPrimaryAction: MyNotificationItemAction?,
        val myNotificationSecondaryAction: MyNotificationItemAction?,
        val notificationExpiryInSeconds: Int,
        val contentSummary: String,
        val isDismissable: Boolean,
        val metadata: NotificationItemMetaData,
        val category: NotificationCategory?,
        val isBeSpokeTitle: Boolean?
    )
}

/**
 * The detail is built with positional arguments, so the order below must match the
 * NotificationAlertDetail constructor field by field.
 */
fun showNotificationAlertDetail(
    notifications: Notifications,
    notificationItemPrimaryAction: MyNotificationItemAction?,
    notificationItemSecondaryAction: MyNotificationItemAction?,
): NotificationAlertDetailContract.NotificationAlertDetailViewState {
  val notificationAlertDetail = NotificationAlertDetailContract.NotificationAlertDetail(
      notifications.template,
      notifications.notificationId,
      notifications.decisionId,
      notifications.propositionName,
      notifications.severity,
      notifications.title,
      notifications.content,
      notifications.amount,
      notifications.bannerId ?: "",
      notifications.myNotificationAction,
      notificationItemPrimaryAction,
      notificationItemSecondaryAction,
      notifications.notificationExpiryInSeconds,
      notifications.contentSummary,
      notifications.isDismissable,
      notifications.metaData,
      notifications.category,
      notifications.isBeSpokenTile,

      )
  // Loading and error are both set to false, and navigationState falls back to Idle, so building a
  // new detail also drops any pending navigation.
  return NotificationAlertDetailContract.NotificationAlertDetailViewState(notificationAlertDetail, false, false)
}

/**
 * Marks the page as no longer loading and leaves the error flag and other fields as they were.
 */
fun NotificationAlertDetailContract.NotificationAlertDetailViewState.notificationAlertDetailPageLod():
    NotificationAlertDetailContract.NotificationAlertDetailViewState {
  return this.copy(isLoading = false)
}

/**
 * Setting the error also clears the loading flag, so the screen never shows as loading and failed at
 * once.
 */
fun NotificationAlertDetailContract.NotificationAlertDetailViewState.notificationAlertDetailError():
    NotificationAlertDetailContract.NotificationAlertDetailViewState {
  return this.copy(errorLoadingAlertDetailsScreen = true, isLoading = false)
}

fun NotificationAlertDetailContract.NotificationAlertDetailViewState.updateNavigationState(
    state: NotificationAlertDetailContract.NavigationState
): NotificationAlertDetailContract.NotificationAlertDetailViewState {
  // Only the navigation target is replaced; the detail and the loading and error flags carry over
  // unchanged.
  return this.copy(navigationState = state)
}
