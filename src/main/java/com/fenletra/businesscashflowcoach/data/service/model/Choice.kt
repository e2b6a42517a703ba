/*
 * Gson model of a labeled choice; tagIdentifier defaults to null when constructed in Kotlin.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class Choice(
    @SerializedName("label")
    val label: String,
    @SerializedName("tagIdentifier")
    val tagIdentifier: String? = null,
)
