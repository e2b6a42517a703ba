package com.fenletra.profileswitching.data.cache.disk

import com.google.gson.annotations.SerializedName

/**
 * Enum class representing different types of profiles in the disk cache.
 */
enum class ProfileTypeDiskData {
    /**
     * Must stay equal to the string AppProfilesDeserializer and from() compare against.
     */
    @SerializedName("BUSINESS")
    BUSINESS;

    companion object {
        /**
         * The match is exact and case-sensitive; any other string returns null.
         */
        fun from(profile: String): ProfileTypeDiskData? = when (profile) {
            "BUSINESS" -> ProfileTypeDiskData.BUSINESS
            else -> null
        }
    }
}
