/*
 * Carries the optional error list read from the errorOutputs key.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class ErrorInfo(
    @SerializedName("errorOutputs")
    val errorOutputs: List<ErrorOutput>?
)
