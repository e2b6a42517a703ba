/*
 * Models a market order outcome as either a TaaSError or a success with a status, an optional
 * trade date, an instruction type, soft vetting and a possibly empty vetting message list. An
 * exhaustive when needs just these two branches.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.dto.investmenttrading.dto.InstructionTypeResponse
import com.fenletra.dto.investmenttrading.dto.OrderStatus
import com.fenletra.dto.investmenttrading.dto.SoftVetting
import com.fenletra.dto.investmenttrading.dto.VettingMessage

sealed interface MarketOrderResult {
	data class MarketOrderError(val taaSError: TaaSError) : MarketOrderResult
	data class MarketOrderSuccess(
		val status: OrderStatus,
		val tradeDate: String?,
		val instructionTypeResponse: InstructionTypeResponse?,
		val vettingMessage: List<VettingMessage>,
		val softVetting: SoftVetting?,
	) : MarketOrderResult
}
