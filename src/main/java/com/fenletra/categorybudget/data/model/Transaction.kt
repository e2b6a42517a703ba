/*
 * One transaction mapped from JSON by Gson; status is its only non-nullable property, and Java
 * serialization needs CurrencyAmount and AccountIdentifier to be serializable too.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import java.io.Serializable

public data class Transaction(
    @SerializedName("id") public val id: String?,
    @SerializedName("value") public val value: CurrencyAmount?,
    @SerializedName("date") public val date: String?,
    @SerializedName("description") public val description: String?,
    @SerializedName("accountIdentifier") public val accountIdentifier: AccountIdentifier?,
    @SerializedName("status") public val status: String
) : Serializable
