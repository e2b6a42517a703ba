/*
 * Gson models for a response with optional retail and business profiles, each split into feature
 * and product sections that list AppDtoV2 apps.
 */
package com.fenletra.digitalplatform.services.applibrary

import com.google.gson.annotations.SerializedName

data class AppLibraryV2Response(
    @SerializedName("retailProfile")
    val retailProfile: Profile?,
    @SerializedName("businessProfile")
    val businessProfile: Profile?
) {
    data class Profile(
        @SerializedName("features")
        val features: List<SectionMetadata>?,
        @SerializedName("products")
        val products: List<SectionMetadata>?
    )

    /**
     * Every field is nullable, so a key missing from the JSON stays null; title is read from the
     * sectionTitle key.
     */
    data class SectionMetadata(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("sectionTitle")
        val title: String?,
        @SerializedName("enabled")
        val enabled: Boolean?,
        @SerializedName("apps")
        val sectionApps: List<AppDtoV2>?
    )
}
