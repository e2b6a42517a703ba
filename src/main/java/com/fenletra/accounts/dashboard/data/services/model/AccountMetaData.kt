/*
 * Holds account metadata that Gson reads from JSON keys named after each field. Every property is
 * nullable, so an absent key leaves null.
 */
package com.fenletra.accounts.dashboard.data.services.model

import com.google.gson.annotations.SerializedName

data class AccountMetaData(
    @field:SerializedName("isDigitalActivationAccount")
    val isDigitalActivationAccount: Boolean?,
    @field:SerializedName("startDate")
    val startDate: String?,
    @field:SerializedName("travelMoneyCardNumbers")
    val travelMoneyCardNumbers: List<String>?,
    @field:SerializedName("creditCardPlusDescription")
    val creditCardPlusDescription: String?,
)
