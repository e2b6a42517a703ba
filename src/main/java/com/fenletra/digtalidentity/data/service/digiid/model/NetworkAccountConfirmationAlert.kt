/*
 * Holds a confirmation alert's title and message, plus its affirmative and dismissive button
 * labels, as read by Gson.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkAccountConfirmationAlert(
    @SerializedName("title")
    val title: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("affirmativeActionMessage")
    val affirmativeActionMessage: String?,

    @SerializedName("dismissiveActionMessage")
    val dismissiveActionMessage: String?,
)
