/*
 * Models loading onboarding content as either Success holding the content or a singleton Error
 * that carries no details.
 */
package com.fenletra.profileswitching.data.repository.business.model

public sealed class BusinessProfileOnboardingContentResult {
    public data class Success(
        val content: BusinessProfileOnboardingContent
    ) : BusinessProfileOnboardingContentResult()

    public object Error : BusinessProfileOnboardingContentResult()
}
