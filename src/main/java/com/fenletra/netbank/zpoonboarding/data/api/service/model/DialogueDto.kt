/*
 * Gson model of a dialogue with a required heading, plus an optional subheading and up to two
 * buttons that default to null.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class DialogueDto(
    @SerializedName("heading")
    val heading: String,
    @SerializedName("subHeading")
    val subHeading: String? = null,
    @SerializedName("primaryButton")
    val primaryButton: ActionButtonContent? = null,
    @SerializedName("secondaryButton")
    val secondaryButton: ActionButtonContent? = null
)
