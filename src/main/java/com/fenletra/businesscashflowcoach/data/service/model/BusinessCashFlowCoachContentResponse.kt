/*
 * Gson model of the content response; every field is nullable, so a JSON key that is absent yields
 * null.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCashFlowCoachContentResponse(
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("accountSelection")
    val accountSelection: AccountSelection?,
    @SerializedName("settings")
    val settings: Settings?,
    @SerializedName("disclosure")
    val disclosure: Disclosure?
)
