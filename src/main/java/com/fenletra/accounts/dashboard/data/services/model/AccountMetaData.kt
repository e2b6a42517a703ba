package com.fenletra.accounts.dashboard.data.services.model

import serialization.JsonFieldName

/**
 * Every field is nullable with no default, so each must be passed explicitly; a missing JSON key
 * maps to null.
 */
data class AccountMetaData(
    @field:JsonFieldName("isDigitalActivationAccount")
    val isDigitalActivationAccount: Boolean?,
    @field:JsonFieldName("startDate")
    val startDate: String?,
    @field:JsonFieldName("travelMoneyCardNumbers")
    val travelMoneyCardNumbers: List<String>?,
    @field:JsonFieldName("creditCardPlusDescription")
    val creditCardPlusDescription: String?,
)
