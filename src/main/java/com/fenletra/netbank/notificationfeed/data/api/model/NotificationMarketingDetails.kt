/*
 * Groups the marketing values (mbox version, advertising id, device type) as non-null strings,
 * mapped under their SerializedName keys.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

data class NotificationMarketingDetails(
    @SerializedName("fenleTraAppMboxVersion")
    val fenleTraAppMboxVersion: String,
    @SerializedName("advertisingId")
    val advertisingId: String,
    @SerializedName("deviceType")
    val deviceType: String
)
