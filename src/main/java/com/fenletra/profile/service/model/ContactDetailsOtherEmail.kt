/*
 * Gson model of an email entry with address and preferred flag, plus nullable startAt, type and id
 * strings; startAt is not parsed as a date.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class ContactDetailsOtherEmail(
    @field:SerializedName("emailAddress")
    val emailAddress: String?,
    @field:SerializedName("preferred")
    val preferred: Boolean?,
    @field:SerializedName("startAt")
    val startAt: String?,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("id")
    val id: String?
)
