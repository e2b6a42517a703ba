/*
 * Lists the severity levels a notification item can carry. Gson maps each constant to and from the
 * JSON string in its SerializedName, and the match is case-sensitive.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class NotificationItemSeverity : Serializable {
    @SerializedName("Information")
    INFO,
    @SerializedName("Warning")
    WARNING,
    @SerializedName("Critical")
    CRITICAL,
    /**
     * The JSON value here is "MBox", while NotificationItemTarget spells its counterpart "Mbox".
     * Each enum matches only its own spelling.
     */
    @SerializedName("MBox")
    MBOX,
    @SerializedName("Unknown")
    UNKNOWN,
}
