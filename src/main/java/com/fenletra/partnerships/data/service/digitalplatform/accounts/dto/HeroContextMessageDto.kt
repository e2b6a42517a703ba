/*
 * Gson model of a hero context message, with label and detail texts, an optional button and a
 * message date kept as a raw string.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is null when its JSON key is absent.
 */
data class HeroContextMessageDto(
    @SerializedName("id")
    val contextMessageId: String?,
    @SerializedName("label")
    val label: HeroTextDto?,
    @SerializedName("detail")
    val detail: HeroTextDto?,
    @SerializedName("isDismissable")
    val isDismissable: Boolean?,
    @SerializedName("button")
    val button: HeroButtonDto?,
    @SerializedName("messageDate")
    val messageDate: String?
)
