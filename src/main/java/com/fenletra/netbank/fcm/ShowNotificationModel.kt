/*
 * Pairs a push payload with the activity it should be shown over.
 */
package com.fenletra.netbank.fcm

import android.content.ComponentName
import com.fenletra.pushnotifications.data.api.FcmPayload

data class ShowNotificationModel(
    val payload: FcmPayload?,
    val topActivity: ComponentName?
)
