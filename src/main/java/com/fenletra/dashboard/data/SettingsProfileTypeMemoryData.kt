/*
 * Identifies which settings profile a cache entry belongs to: the personal profile, a specific
 * profile id, or no profile.
 */
package com.fenletra.dashboard.data

sealed interface SettingsProfileTypeMemoryData {
    object PersonalProfile : SettingsProfileTypeMemoryData
    data class Profile(val id: String) : SettingsProfileTypeMemoryData
    object NoProfile : SettingsProfileTypeMemoryData
}
