/*
 * Names the channel a notification item is aimed at, mapped by Gson from case-exact JSON strings.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class NotificationItemTarget : Serializable {
    @SerializedName("Push")
    PUSH,
    @SerializedName("Insights")
    INSIGHTS,
    @SerializedName("Mbox")
    MBOX
}
