/*
 * Gates and records the category onboarding, keeping its shown flag in UIOnboardingManager under
 * one fixed key.
 */
package com.fenletra.netbank.feature.category

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager

private const val HAS_CATEGORY_ONBOARDING_SHOWN = "has_category_onboarding_shown"

class CategoryOnboardingManager(
    private val onboardingManager: UIOnboardingManager,
    private val categoryOnboardingSwitch: CategoryOnboardingSwitch
) {
    fun onCategoryOnboardingShow() {
        onboardingManager.setFeatureOnboardingShown(HAS_CATEGORY_ONBOARDING_SHOWN, true)
    }

    /**
     * True only when the switch is enabled and the manager still allows the onboarding.
     */
    fun shouldShowCategoryOnboarding() =
        categoryOnboardingSwitch.isCategoryOnboardingEnabled() && onboardingManager.shouldShowFeatureOnboarding(HAS_CATEGORY_ONBOARDING_SHOWN)
}
