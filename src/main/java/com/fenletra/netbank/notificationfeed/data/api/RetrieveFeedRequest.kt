package com.fenletra.netbank.notificationfeed.data.api

import Na.c_2
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemDeviceDetails
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemTarget
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationMarketingDetails
import com.fenletra.netbank.notificationfeed.data.api.model.SessionContextItem

/**
 * Only magicId, profiles and the defaulted fields may be null; events and context are required
 * lists. magicId and events are private, so nothing outside the class can read them once built.
 */
data class RetrieveFeedRequest(
    @c_2("magicId")
    private val magicId: String?,
    @c_2("events")
    private val events: List<NotificationItemTarget>,
    @c_2("deviceDetails")
    val deviceDetails: NotificationItemDeviceDetails,
    @c_2("marketingDetails")
    val marketingDetails: NotificationMarketingDetails? = null,
    @c_2("location")
    val location: String? = null,
    @c_2("context")
    val contextList: List<SessionContextItem>,
    @c_2("profiles")
    val profiles: List<AvailableProfilesRequest>?,
    @c_2("locations")
    val locations: List<String>? = null,
)
