/*
 * Gson model of a tracker: whether its target is met, plus an element.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class Tracker(
    @SerializedName("targetMet")
    val targetMet: Boolean,
    @SerializedName("element")
    val element: Element?
)
