/*
 * Exposes a Flow of Unit, so each emission carries no payload.
 */
package com.fenletra.pushnotifications.data.api

import kotlinx.coroutines.flow.Flow

interface PushNotificationEvents {
    val pushNotificationReceivedEvents: Flow<Unit>
}
