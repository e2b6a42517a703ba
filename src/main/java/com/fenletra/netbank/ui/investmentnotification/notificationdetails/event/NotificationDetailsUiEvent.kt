package com.fenletra.netbank.ui.investmentnotification.notificationdetails.event

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.ui.investmentnotification.model.CtaNotificationsButton

/**
 * Represents the different events in notification details
 */
sealed class NotificationDetailsUiEvent : BaseUiEvent {
    /**
     * Event for close notification page
     */
    data object CloseNotificationDetailsEvent : NotificationDetailsUiEvent()

    /**
     * Event for redirecting to the required page
     */
    data class ActionButtonEvent(
        val targetLink: String,
        val isPrimaryActionButton: Boolean,
    ) : NotificationDetailsUiEvent()

    /**
     * Event for redirecting to the required page from a notification details CTA button
     */
    data class ActionButtonNotificationDetailsEvent(
        val ctaButton: CtaNotificationsButton?,
        val deeplinkParams: Map<String, String>,
    ) : NotificationDetailsUiEvent()

    /**
     * Event for clearing nav flag
     */
    data object ClearNavFlag : NotificationDetailsUiEvent()
}
