/*
 * Gson wrapper for the profile list, which is nullable, so callers must handle a missing list.
 */
package com.fenletra.profileswitching.data.services.model.response

import com.google.gson.annotations.SerializedName

data class GetProfilesResponse(
    @SerializedName("profiles") val profiles: List<Profile>?,
)
