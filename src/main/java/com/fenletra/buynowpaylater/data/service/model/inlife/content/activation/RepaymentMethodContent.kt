/*
 * Gson model grouping five repayment screens, each a RepaymentContentItem; the onboarding and
 * manage-account properties carry different names from their JSON keys, so the SerializedName
 * values govern the mapping.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import com.google.gson.annotations.SerializedName

data class RepaymentMethodContent(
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
