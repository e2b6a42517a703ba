/*
 * Gson-mapped option with a required label and a tag identifier that defaults to null.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class Choice (
    @SerializedName("label")
    val label: String,
    @SerializedName("tagIdentifier")
    val tagIdentifier: String? = null
)
