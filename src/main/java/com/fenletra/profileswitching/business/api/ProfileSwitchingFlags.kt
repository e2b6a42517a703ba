/*
 * Exposes feature checks for business profile pictures and settings updates.
 */
package com.fenletra.profileswitching.business.api

interface ProfileSwitchingFlags {
    fun isBusinessProfilePictureEnabled(): Boolean
    fun isBusinessProfileSettingsUpdateEnabled(): Boolean
}
