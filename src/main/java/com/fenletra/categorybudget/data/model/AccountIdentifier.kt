/*
 * Gson-mapped account key: product code and account number, each null when missing from the JSON.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountIdentifier(
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("accountNumber")
    val accountNumber: String?
) : Serializable
