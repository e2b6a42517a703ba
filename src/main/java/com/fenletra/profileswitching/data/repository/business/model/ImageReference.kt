package com.fenletra.profileswitching.data.repository.business.model

/**
 * Enum to hold image references.
 */
public enum class ImageReference {
    BUSINESS_PROFILE_SWITCH_PROFILE,
    BUSINESS_PROFILE_ACCOUNTS,
    BUSINESS_PROFILE_FINANCE
}
