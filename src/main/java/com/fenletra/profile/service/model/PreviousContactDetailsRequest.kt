/*
 * Gson request body whose fields all default to null, letting callers set only the ones they need.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class PreviousContactDetailsRequest(
    @field:SerializedName("contactId")
    val contactId: String? = null,
    @field:SerializedName("preferred")
    val preferred: Boolean? = null,
    @field:SerializedName("startAt")
    val startAt: String? = null
)
