/*
 * Gson model pairing a nullable email address with a nullable preferred flag.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class ContactDetailsEmail(
    @field:SerializedName("emailAddress")
    val emailAddress: String?,
    @field:SerializedName("preferred")
    val preferred: Boolean?
)
