/*
 * Lists the activity types by wire name; only MESSAGE and EVENT set isReceiveSupported, while
 * INVOKE keeps the false default.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

enum class ActivityType(val value: String, val isReceiveSupported: Boolean = false) {
    @SerializedName("message")
    MESSAGE("message", isReceiveSupported = true),

    @SerializedName("event")
    EVENT("event", isReceiveSupported = true),

    @SerializedName("invoke")
    INVOKE("invoke")
}
