/*
 * Gives a retry count and per-count messages; Gson maps the key retryMessages to
 * retryMessagesArray.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class RetryData(
    @SerializedName("retryCount") val retryCount: Int?,
    @SerializedName("retryMessages") val retryMessagesArray: List<RetryMessagesData>?
)
