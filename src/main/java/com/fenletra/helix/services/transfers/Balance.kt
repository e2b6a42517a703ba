package com.fenletra.helix.services.transfers

import Na.c_2
import java.math.BigDecimal

/**
 * Amounts are BigDecimal so decimal cents stay exact. The balance and availableBalance figures are
 * kept separately.
 */
data class Balance(
    @c_2("accountId")
    val accountId: Int,
    @c_2("bsb")
    val bsb: String,
    @c_2("accountNumber")
    val accountNumber: String,
    @c_2("balance")
    val balance: BigDecimal,
    @c_2("availableBalance")
    val availableBalance: BigDecimal
)
