/*
 * Holds one Boolean that Gson writes under devicePushEnabled; the property is private.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

data class NotificationItemDeviceDetails(

    @SerializedName("devicePushEnabled")
    private val devicePushEnabled: Boolean

)
