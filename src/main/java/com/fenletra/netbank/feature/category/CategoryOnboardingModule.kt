package com.fenletra.netbank.feature.category

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager

class CategoryOnboardingModule {
    /**
     * Builds the manager from its two collaborators; it keeps no state of its own.
     */
    fun provideCategoryOnboardingManager(
        onboardingManager: UIOnboardingManager,
        categoryOnboardingSwitch: CategoryOnboardingSwitch
    ) = CategoryOnboardingManager(onboardingManager, categoryOnboardingSwitch)
}
