/*
 * Holds an amount and its currency, both kept as nullable strings and mapped by Gson.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class AccountBalanceData(

    @field:SerializedName("amount")
    var amount: String?,

    @field:SerializedName("currency")
    var currency: String?
)
