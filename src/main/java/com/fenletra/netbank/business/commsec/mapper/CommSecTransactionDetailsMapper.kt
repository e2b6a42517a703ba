/*
 * Maps one investment detail response into either pocket or shares transaction details. Both
 * mappers share the timestamp helper below and the rule that actual brokerage and total values win
 * over estimated ones. Required fields go through checkNotNull and throw IllegalStateException
 * when absent. A timestamp that does not parse throws from ZonedDateTime.parse, and either failure
 * fails the whole mapping.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.dto.commsec.dto.InvestmentDetailResultResponse
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse
import com.fenletra.netbank.business.commsec.dto.CancellationReason
import com.fenletra.netbank.business.commsec.dto.OrderType
import com.fenletra.netbank.business.commsec.dto.PocketOrderType
import com.fenletra.netbank.business.commsec.dto.PocketTransactionDetails
import com.fenletra.netbank.business.commsec.dto.SharesTransactionDetails
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

class CommSecTransactionDetailsMapper @Inject constructor() {

    /**
     * Parses a zoned timestamp, moves the same instant to Australia/Sydney and drops the zone. For
     * example, midnight UTC becomes 11:00 local under Sydney daylight saving time and 10:00
     * otherwise.
     */
    private fun String.parsedLocalDateTime() =
        ZonedDateTime.parse(this)
            .withZoneSameInstant(ZoneId.of("Australia/Sydney"))
            .toLocalDateTime()

    /**
     * For unit price, brokerage, total and units, the estimated value is used only when the actual
     * one is null. A null confirmation number list becomes empty. cancellationReason is matched
     * against each CancellationReason code, and no match gives null.
     */
    fun mapPocketTransactionDetails(dto: InvestmentDetailResultResponse) = PocketTransactionDetails(
        instructionId = checkNotNull(dto.instructionId).toInt(),
        orderType = when (checkNotNull(dto.buySell)) {
            // The schedule is kept only when isRecurring is exactly true. false or null drops it
            // even if a frequency is present. maximumAmount may be null.
            InvestmentHistoryResultResponse.BuySell.Buy -> PocketOrderType.BuyOrder(
                maximumAmount = dto.amount?.amount,
                schedule = dto.scheduleFrequency
                    ?.toModel()
                    ?.takeIf { dto.isRecurring == true }
            )

            // A sell order needs a quantity. A missing one throws.
            InvestmentHistoryResultResponse.BuySell.Sell -> PocketOrderType.SellOrder(quantity = checkNotNull(dto.quantity).toInt())
            // Distribution has no pocket order equivalent. error throws IllegalStateException, so
            // such a response cannot be mapped at all.
            InvestmentHistoryResultResponse.BuySell.Distribution -> error("Unsupported type: Distribution")
        },
        name = checkNotNull(value = dto.name),
        transactionStatus = checkNotNull(dto.transactionStatus?.toModel()),
        stockCode = checkNotNull(dto.stockCode),
        underlyingName = dto.underlyingName,
        unitPrice = (dto.actualPrice ?: dto.estimatedPrice)?.amount,
        brokerageFee = (dto.actualBrokerage ?: dto.estimatedBrokerage)?.amount,
        totalValue = (dto.actualTotal ?: dto.estimatedTotal)?.amount,
        units = dto.actualUnits ?: dto.estimatedUnits,
        tradeDate = dto.tradeDate?.parsedLocalDateTime(),
        settlementDate = dto.settlementDate?.parsedLocalDateTime(),
        cNoteConfirmationNumbers = dto.cNoteConfirmationNumber.orEmpty(),
        cancellationDate = dto.cancellationDate?.parsedLocalDateTime(),
        cancellationReason = CancellationReason.values().firstOrNull { reason ->
            reason.code == dto.cancellationReason?.toInt()
        },
        executionDate = dto.executionDate?.parsedLocalDateTime(),
        createdDate = dto.createdDate?.parsedLocalDateTime(),
        lastPriceUpdated = dto.lastPriceUpdated?.parsedLocalDateTime(),
    )

    /**
     * Unlike the pocket mapper, name comes from underlyingName. executedPrice has no estimate
     * fallback, while brokerage and total do. The order type must map to Market or Limit,
     * otherwise the checkNotNull on it throws.
     */
    fun mapSharesTransactionDetails(dto: InvestmentDetailResultResponse) = SharesTransactionDetails(
        xRef = checkNotNull(dto.xRef),
        buySell = checkNotNull(dto.buySell?.toModel()),
        orderType = checkNotNull(dto.orderType()),
        name = checkNotNull(value = dto.underlyingName),
        transactionStatus = checkNotNull(dto.transactionStatus?.toModel()),
        stockCode = checkNotNull(dto.stockCode),
        requestedQuantity = checkNotNull(dto.quantity).toInt(),
        executedPrice = dto.executedPrice?.amount,
        brokerageFee = (dto.actualBrokerage ?: dto.estimatedBrokerage)?.amount,
        totalValue = (dto.actualTotal ?: dto.estimatedTotal)?.amount,
        tradeDate = dto.tradeDate?.parsedLocalDateTime(),
        settlementDate = dto.settlementDate?.parsedLocalDateTime(),
        cNoteConfirmationNumbers = dto.cNoteConfirmationNumber.orEmpty(),
        cancellationDate = dto.cancellationDate?.parsedLocalDateTime(),
        executionDate = dto.executionDate?.parsedLocalDateTime(),
        createdDate = dto.createdDate?.parsedLocalDateTime(),
        lastPriceUpdated = dto.lastPriceUpdated?.parsedLocalDateTime(),
        unitsExecuted = dto.quantityExecuted,
        expiryDate = dto.expiryDate?.parsedLocalDateTime()
    )

    /**
     * Returns null for any order type other than Market or Limit, including a null one, and leaves
     * the decision to the caller.
     */
    internal fun InvestmentDetailResultResponse.orderType(): OrderType? =
        when (orderType) {
            InvestmentHistoryResultResponse.OrderType.Market -> OrderType.Market
            // A limit order requires limitPrice. A missing one throws even though this function
            // itself may return null.
            InvestmentHistoryResultResponse.OrderType.Limit ->
                OrderType.Limit(limit = checkNotNull(limitPrice).amount)
            else -> null
        }
}
