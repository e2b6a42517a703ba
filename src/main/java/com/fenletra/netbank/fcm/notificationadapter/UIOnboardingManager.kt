/*
 * Contract for asking whether a feature's onboarding should show and for recording that it was
 * shown.
 */
package com.fenletra.netbank.fcm.notificationadapter

interface UIOnboardingManager {
    fun shouldShowFeatureOnboarding(
        feature: String?
    ): Boolean

    fun setFeatureOnboardingShown(
        feature: String?,
        shown: Boolean
    )
}
