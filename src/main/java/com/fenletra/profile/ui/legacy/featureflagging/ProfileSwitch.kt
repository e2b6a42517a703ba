package com.fenletra.profile.ui.legacy.featureflagging

/**
 * Feature toggles read by the profile screens.
 */
interface ProfileSwitch {
    fun getProfileImageEnabled(): Boolean
    fun isCreditScoreEnabled(): Boolean
}
