/*
 * Identifies an account by product code and number, which Gson reads from productSystemCode and
 * accountNumber.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction

import com.google.gson.annotations.SerializedName

data class AccountIdentifier(
        @SerializedName("productSystemCode")
        val productCode: String,
        @SerializedName("accountNumber")
        val number: String
)
