/*
 * Gson model for the title, description and primary action label of an opt-out prompt, each read
 * from the JSON key of the same name.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

data class OptOut(
    @SerializedName("description")
    val description: String,
    @SerializedName("primaryActionLabel")
    val primaryActionLabel: String,
    @SerializedName("title")
    val title: String
)
