package com.fenletra.netbank.notificationfeed.data.api

import Na.c_2

/**
 * Defaults send every listed decision id as an Impression for the CA-ForYou location.
 */
data class SubmitForYouImpressionRequest(
    @c_2("decisionIds")
    val decisionIds: List<String>,
    @c_2("action")
    val actions: String = "Impression",
    @c_2("location")
    val location: String = "CA-ForYou",
)
