/*
 * Models an error from JSON as a code, a message and a list of detail strings.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

/**
 * A missing details key gives null, not an empty list.
 */
data class DomainError(

    @SerializedName("code")
    val code: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("details")
    val details: List<String>?
)
