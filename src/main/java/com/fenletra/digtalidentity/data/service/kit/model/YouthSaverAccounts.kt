/*
 * Identifies one account by its account number and bsb, both required strings.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class YouthSaverAccounts(
    @field:SerializedName("accountNumber")
    val accountNumber: String,
    @field:SerializedName("bsb")
    val bsb: String
)
