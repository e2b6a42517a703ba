/*
 * Gson-mapped confirmation dialog text: a title, a message and two action labels.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

/**
 * The affirmative and dismissive properties read JSON keys whose names differ from their own.
 */
data class ConfirmationAlert(
        @field:SerializedName("title") val title: String? = null,
        @field:SerializedName("message") val message: String? = null,
        @field:SerializedName("affirmativeActionMessage") val affirmativeText: String? = null,
        @field:SerializedName("dismissiveActionTitle") val dismissiveText: String? = null)
