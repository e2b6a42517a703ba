/*
 * Gson model pairing nullable content text with the button text read from startButton.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class AccountSelection(
    @SerializedName("content")
    val content: String?,
    @SerializedName("startButton")
    val startButtonText: String?
)
