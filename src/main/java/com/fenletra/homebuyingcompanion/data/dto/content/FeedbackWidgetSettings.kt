/*
 * Gson-mapped setting that holds a delay in seconds as a nullable string.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class FeedbackWidgetSettings(
    @SerializedName("delayTimeInSecond") val delayTimeInSecond: String?,
)
