/*
 * One code, description and type from a response, each left null when absent.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("code") val code: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: MessageType?
)
