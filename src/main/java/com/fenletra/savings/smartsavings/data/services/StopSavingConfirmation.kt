/*
 * Holds the texts of a stop-saving confirmation: a title, a description and the labels for the
 * stop and cancel actions. It is Serializable, so it can be passed whole.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StopSavingConfirmation(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("stopActionText")
    val stopActionText: String,
    @SerializedName("cancelActionText")
    val cancelActionText: String
) : Serializable
