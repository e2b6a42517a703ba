/*
 * Carries the identifying metadata of a notification item. Gson fills its four non-null strings
 * from the matching JSON keys, and the class implements Serializable so it can be Java-serialized.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationItemMetadata(
    @SerializedName("propositionId")
    val propositionId: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("experience")
    val experience: String,
    @SerializedName("contentReference")
    val contentReference: String
) : Serializable
