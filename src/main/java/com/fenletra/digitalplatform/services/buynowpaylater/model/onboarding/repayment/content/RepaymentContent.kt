package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content

import json.JsonFieldName

/**
 * Each screen entry maps to a differently named JSON key, and every entry may be absent, so
 * lookups need null handling.
 */
data class RepaymentContent(
    @JsonFieldName("repaymentOnboardingScreen")
    val repaymentOnBoarding: RepaymentContentItem?,
    @JsonFieldName("repaymentManageAccountScreen")
    val repaymentManageAccount: RepaymentContentItem?,
    @JsonFieldName("errorScreen")
    val errorScreen: RepaymentContentItem?,
    @JsonFieldName("ineligibleScreen")
    val ineligibleScreen: RepaymentContentItem?,
    @JsonFieldName("successScreen")
    val successScreen: RepaymentContentItem?,
)
