package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import json.JsonFieldName

/**
 * Kotlin names drop the "Screen" suffix from onboarding and manage-account keys; each screen may
 * be absent.
 */
data class RepaymentMethodContent(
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
