/*
 * Switch queried to turn category onboarding on or off.
 */
package com.fenletra.netbank.feature.category

interface CategoryOnboardingSwitch {
    fun isCategoryOnboardingEnabled(): Boolean
}
