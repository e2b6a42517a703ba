/*
 * Pairs a parsed push payload with the Bundle that carried it.
 */
package com.fenletra.netbank.application.navigation

import android.os.Bundle
import com.fenletra.pushnotifications.data.api.FcmPayload

data class NotificationPayloadData(
        val payload: FcmPayload,
        val bundle: Bundle

)
