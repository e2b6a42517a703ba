/*
 * Pairs a nullable accessible label with a nullable target URL.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("label")
    val label: AccessibilityLabel?,
    @SerializedName("url")
    val url: String?
)
