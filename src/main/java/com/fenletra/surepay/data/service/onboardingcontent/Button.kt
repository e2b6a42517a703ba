/*
 * Gson model of a button whose four JSON keys map to same-named mutable properties.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, though Gson can still leave one null if its key is missing.
 */
data class Button(
    @SerializedName("title")
    var title: String,
    @SerializedName("style")
    var style: String,
    @SerializedName("action")
    var action: ActionType,
    @SerializedName("analytics")
    var analytics: AnalyticsTypes
)
