/*
 * Declares the suspend call that loads business profile onboarding content as a result.
 */
package com.fenletra.profileswitching.data.repository.business

import com.fenletra.profileswitching.data.repository.business.model.BusinessProfileOnboardingContentResult

interface BusinessProfileOnboardingRepository {
    suspend fun getOnboardingContent(): BusinessProfileOnboardingContentResult
}
