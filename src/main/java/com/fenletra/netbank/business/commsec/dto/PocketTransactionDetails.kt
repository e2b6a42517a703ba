/*
 * Carries one pocket order's details as an immutable value, meeting the TransactionDetails
 * contract through name, transactionStatus and stockCode.
 */
package com.fenletra.netbank.business.commsec.dto

import java.time.LocalDateTime

/**
 * Every price, unit count and date is nullable, so readers must handle absence; the confirmation
 * numbers list is not nullable.
 */
data class PocketTransactionDetails(
    val instructionId: Int,
    val orderType: PocketOrderType,
    override val name: String,
    override val transactionStatus: TransactionStatus,
    override val stockCode: String,
    val underlyingName: String?,
    val unitPrice: Double?,
    val brokerageFee: Double?,
    val totalValue: Double?,
    val units: Int?,
    val tradeDate: LocalDateTime?,
    val settlementDate: LocalDateTime?,
    val cNoteConfirmationNumbers: List<String>,
    val cancellationDate: LocalDateTime?,
    val cancellationReason: CancellationReason?,
    val executionDate: LocalDateTime?,
    val createdDate: LocalDateTime?,
    val lastPriceUpdated: LocalDateTime?
) : TransactionDetails
