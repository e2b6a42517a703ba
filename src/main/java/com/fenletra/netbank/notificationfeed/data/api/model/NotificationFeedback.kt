/*
 * Wraps the single feedback string that Gson reads from the JSON key value.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationFeedback(
    @SerializedName("value")
    val value: String
): Serializable
