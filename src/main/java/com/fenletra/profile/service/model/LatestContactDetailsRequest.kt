/*
 * Represents a contact-detail request body for Gson, where any property not passed stays null.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each SerializedName on the backing field, where Gson reads it.
 */
data class LatestContactDetailsRequest(
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("usage")
    val usage: String? = null,
    @field:SerializedName("number")
    val number: String? = null,
    @field:SerializedName("emailAddress")
    val emailAddress: String? = null
)
