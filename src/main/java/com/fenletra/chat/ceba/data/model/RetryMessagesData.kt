/*
 * Pairs a retry count with its message, both nullable from JSON.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class RetryMessagesData(
    @SerializedName("count") val count: Int?,
    @SerializedName("message") val message: String?
)
