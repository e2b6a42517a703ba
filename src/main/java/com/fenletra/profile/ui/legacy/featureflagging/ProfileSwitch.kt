/*
 * Exposes feature flags for profile photos and the credit score.
 */
package com.fenletra.profile.ui.legacy.featureflagging

interface ProfileSwitch {
    val profileImageEnabled: Boolean
    fun isCreditScoreEnabled(): Boolean
}
