/*
 * One profile entry for a Gson request: nullable id, profile type, and active flag.
 */
package com.fenletra.netbank.notificationfeed.data.api

import com.google.gson.annotations.SerializedName

data class AvailableProfilesRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: ProfileTypeRequest,
    @SerializedName("isActive")
    val isActive: Boolean,
)
