package com.fenletra.profileswitching.business.api.domain

/**
 * App Profile types supported by the business profile feature.
 */
enum class ProfileType(val value: String) {
    /**
     * Standard business profile type.
     */
    BUSINESS("BUSINESS");

    companion object {

        /**
         * Convert string to [ProfileType]. Case insensitive matching.
         *
         * @param type The profile type id to convert.
         * @return The [ProfileType] value that matches the input string. Returns null if no matching type is found.
         */
        fun fromString(type: String): ProfileType? {
            // Matching ignores case, so "business" and "Business" both map to BUSINESS; any other
            // input yields null rather than throwing.
            return values().find { it.value.equals(type, ignoreCase = true) }
        }
    }
}
