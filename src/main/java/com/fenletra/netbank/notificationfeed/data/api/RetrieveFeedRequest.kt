/*
 * Request body for fetching the notification feed, serialized by Gson under the annotated JSON
 * keys.
 */
package com.fenletra.netbank.notificationfeed.data.api

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemDeviceDetails
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemTarget
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationMarketingDetails
import com.fenletra.netbank.notificationfeed.data.api.model.SessionContextItem

/**
 * magicId and events are private, so other code cannot read them back, yet Gson still serializes
 * them from the fields; marketingDetails, location and locations default to null, while profiles
 * must be passed even when null.
 */
data class RetrieveFeedRequest(
    @SerializedName("magicId")
    private val magicId: String?,
    @SerializedName("events")
    private val events: List<NotificationItemTarget>,
    @SerializedName("deviceDetails")
    val deviceDetails: NotificationItemDeviceDetails,
    @SerializedName("marketingDetails")
    val marketingDetails: NotificationMarketingDetails? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("context")
    val contextList: List<SessionContextItem>,
    @SerializedName("profiles")
    val profiles: List<AvailableProfilesRequest>?,
    @SerializedName("locations")
    val locations: List<String>? = null,
)
