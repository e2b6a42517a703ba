/*
 * Market order result for a placed order, in which the trade date and the instruction type may
 * both be null.
 */
package com.fenletra.netbank.business.investmenttrading.dto

import com.fenletra.netbank.business.investmenttrading.enums.InstructionType

import java.time.LocalDateTime

data class MarketOrderPlaced(
    val tradeDate: LocalDateTime?,
    val instructionType: InstructionType?
) : MarketOrder
