/*
 * Bundles two introduction pages, the offboarding page, a product info string and the
 * terms-and-conditions Info into one onboarding model.
 */
package com.fenletra.savings.smartsavings.business.models

import com.fenletra.savings.smartsavings.data.services.Info

data class OnboardingContent(
    val introduction1: PageContent,
    val introduction2: PageContent,
    val offBoarding: OffboardingPageContent,
    val productInfo: String,
    val termsAndCondition: Info
)
