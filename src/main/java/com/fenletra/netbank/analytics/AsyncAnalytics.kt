package com.fenletra.netbank.analytics

/**
 * Each method records one fixed event and takes no data, apart from
 * trackAsyncLivePersonContextData.
 */
interface AsyncAnalytics {
    fun trackCebaNotificationReminderClicked()

    fun trackCebaNotificationReminderShown()

    /**
     * Track when the customer has opened the Async entry point
     */
    fun trackAsyncOpen()

    /**
     * Track when the customer has closed the Async entry point
     */
    fun trackAsyncClose()

    fun trackAsyncPushReceived()

    fun trackAsyncPushReceivedInApp()

    /**
     * Separate from trackAsyncPushReceivedInApp: this one covers a push that arrives while the
     * Async entry point is open.
     */
    fun trackReceivedAsyncPushWithinAsync()

    /**
     * Track when the Async reminder is clicked to initiate the flow
     */
    fun trackAsyncNotificationReminderClicked()


    /**
     * Track when the Async reminder is shown to the customer
     */
    fun trackAsyncNotificationReminderShown()

    fun trackAsyncTermsAndConditionClick()

    fun trackAsyncFeedbackShown()

    fun trackAsyncChatEngagement()

    fun trackPositiveFeedback()

    fun trackNegativeFeedback()

    /**
     * Track context data for the given LivePerson conversation Id
     */
    fun trackAsyncLivePersonContextData(livePersonConversationId: String)
}
