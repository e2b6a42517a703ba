/*
 * Alert texts parsed by Gson. Because every parameter defaults to null, Kotlin adds a no-argument
 * constructor that Gson can use, so absent keys stay null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkConfirmationAlert(
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("affirmativeActionMessage")
    val affirmativeActionMessage: String? = null,
    @field:SerializedName("dismissiveActionTitle")
    val dismissiveActionTitle: String? = null
)
