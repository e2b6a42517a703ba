/*
 * Request body for creating a profile, which Gson serializes under the JSON keys shown.
 */
package com.fenletra.profileswitching.data.services.model.request

import com.google.gson.annotations.SerializedName

import com.fenletra.profileswitching.data.services.business.model.BusinessCif
import com.fenletra.profileswitching.data.services.model.ProfileType

/**
 * businessCifs is written under the "businessEntities" key and may be null, but accounts is
 * required.
 */
data class CreateProfileRequest(
    @SerializedName("type") val type: ProfileType,
    @SerializedName("name") val name: String,
    @SerializedName("businessEntities") val businessCifs: List<BusinessCif>?,
    @SerializedName("accounts") val accounts: List<ProfileAccountRequest>
)
