package com.fenletra.pushnotifications.data.api

import events.PushNotificationEvent
import kotlinx.coroutines.flow.Flow

interface PushNotificationEvents {
    /**
     * Returns a Flow of the received push notification events.
     */
    fun getPushNotificationReceivedEvents(): Flow<PushNotificationEvent>
}
