/*
 * Holds a bsb and account number pair, both declared as non-null strings.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class SettlementAccount(
    @field:SerializedName("bsb") val bsb: String,
    @field:SerializedName("accountNumber") val accountNumber: String
)
