/*
 * Holds one share order's details. Reference, side, order type and requested quantity are always
 * set, while price, fees, dates and executed units are nullable because they may not exist yet.
 */
package com.fenletra.netbank.business.commsec.dto

import java.time.LocalDateTime

data class SharesTransactionDetails(
    val xRef: String,
    val buySell: BuySell,
    val orderType: OrderType,
    override val name: String,
    override val transactionStatus: TransactionStatus,
    override val stockCode: String,
    val requestedQuantity: Int,
    val executedPrice: Double?,
    val brokerageFee: Double?,
    val totalValue: Double?,
    val tradeDate: LocalDateTime?,
    val settlementDate: LocalDateTime?,
    val cNoteConfirmationNumbers: List<String>,
    val cancellationDate: LocalDateTime?,
    val executionDate: LocalDateTime?,
    val createdDate: LocalDateTime?,
    val lastPriceUpdated: LocalDateTime?,
    val unitsExecuted: Int?,
    val expiryDate: LocalDateTime?
): TransactionDetails
