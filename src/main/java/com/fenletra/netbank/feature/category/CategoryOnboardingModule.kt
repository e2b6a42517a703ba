/*
 * Hilt module for the singleton component that builds CategoryOnboardingManager from its two
 * injected dependencies.
 */
package com.fenletra.netbank.feature.category

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CategoryOnboardingModule {
    /**
     * Unscoped, so each injection site gets a new manager instance.
     */
    @Provides
    fun provideCategoryOnboardingManager(
        onboardingManager: UIOnboardingManager,
        categoryOnboardingSwitch: CategoryOnboardingSwitch
    ) = CategoryOnboardingManager(onboardingManager, categoryOnboardingSwitch)
}
