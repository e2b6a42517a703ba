package com.fenletra.digitalplatform.services.applibrary

import json.JsonFieldName

/**
 * Both lists are nullable, so an empty or partial payload still deserialises.
 */
data class AppLibraryResponse(
    @JsonFieldName("profiles") val profiles: List<Profile>?,
    @JsonFieldName("appsMetadata") val appsMetadata: List<AppDto>?
) {
    /**
     * Groups sections under one profile type.
     */
    data class Profile(
        @JsonFieldName("profileType") val profileType: ProfileTypeName?,
        @JsonFieldName("sections") val sections: List<SectionDto>?
    )
}
