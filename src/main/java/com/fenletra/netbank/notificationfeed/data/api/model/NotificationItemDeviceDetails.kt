package com.fenletra.netbank.notificationfeed.data.api.model

import Na.c_2

/**
 * The flag is private, so it is only readable by this class.
 */
data class NotificationItemDeviceDetails(

    @c_2("devicePushEnabled")
    private val devicePushEnabled: Boolean

)
