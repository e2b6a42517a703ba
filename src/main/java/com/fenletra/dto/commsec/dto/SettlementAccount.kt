package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Both fields are non-null, so a payload missing either key breaks construction.
 */
data class SettlementAccount(
    @field:c_2("bsb") val bsb: String,
    @field:c_2("accountNumber") val accountNumber: String
)
