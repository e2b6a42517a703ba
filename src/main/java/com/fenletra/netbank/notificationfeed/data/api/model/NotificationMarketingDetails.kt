package com.fenletra.netbank.notificationfeed.data.api.model

import json.JsonFieldName

/**
 * Every field is non-null, so all three values must be supplied to build the details.
 */
data class NotificationMarketingDetails(
    @JsonFieldName("fenleTraAppMboxVersion")
    val fenleTraAppMboxVersion: String,
    @JsonFieldName("advertisingId")
    val advertisingId: String,
    @JsonFieldName("deviceType")
    val deviceType: String
)
