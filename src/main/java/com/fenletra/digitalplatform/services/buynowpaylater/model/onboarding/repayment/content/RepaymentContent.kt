/*
 * Holds the repayment flow's screen texts, one RepaymentContentItem per screen, parsed by Gson.
 */
package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content

import com.google.gson.annotations.SerializedName

/**
 * Every screen is nullable; two Kotlin names differ from their JSON keys.
 */
data class RepaymentContent(
    @SerializedName("repaymentOnboardingScreen")
    val repaymentOnBoarding: RepaymentContentItem?,
    @SerializedName("repaymentManageAccountScreen")
    val repaymentManageAccount: RepaymentContentItem?,
    @SerializedName("errorScreen")
    val errorScreen: RepaymentContentItem?,
    @SerializedName("ineligibleScreen")
    val ineligibleScreen: RepaymentContentItem?,
    @SerializedName("successScreen")
    val successScreen: RepaymentContentItem?,
)
