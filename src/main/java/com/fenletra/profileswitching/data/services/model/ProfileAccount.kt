/*
 * Gson-mapped account reference with a nullable id and a nullable source.
 */
package com.fenletra.profileswitching.data.services.model

import com.google.gson.annotations.SerializedName

data class ProfileAccount(
    @SerializedName("id") val id: String?,
    @SerializedName("source") val source: String?
)
