/*
 * Gson-mapped app library payload: profiles, each pairing a profile type with its sections, plus a
 * flat list of app metadata.
 */
package com.fenletra.digitalplatform.services.applibrary

import com.google.gson.annotations.SerializedName

data class AppLibraryResponse(
    @SerializedName("profiles") val profiles: List<Profile>?,
    @SerializedName("appsMetadata") val appsMetadata: List<AppDto>?
) {
    data class Profile(
        @SerializedName("profileType") val profileType: ProfileTypeName?,
        @SerializedName("sections") val sections: List<SectionDto>?
    )
}
