/*
 * Request body for one account statement; isOnboarding stays false unless a caller sets it.
 */
package com.fenletra.statements.data.model

import com.google.gson.annotations.SerializedName

data class AccountStatementRequest(
    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("productCode")
    val productCode: String,

    @SerializedName("isOnboarding")
    val isOnboarding: Boolean = false
)
