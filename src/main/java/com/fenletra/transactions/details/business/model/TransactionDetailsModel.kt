/*
 * Carries the details of one transaction in a single value, with no logic of its own: every field
 * is set through the constructor, and the account, card, payment, merchant and category data sit
 * side by side.
 */
package com.fenletra.transactions.details.business.model

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.transactions.details.data.api.model.Hint
import java.time.LocalDateTime

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * mutable overdrawTransactionFee. Reassigning that field therefore changes the object's hash.
 * Fields such as id, amount, status, type, description and cardAcceptorLocator are required, while
 * most others take null.
 */
data class TransactionDetailsModel(
    val maskedCardNumber: String?,
    val cardType: String?,
    val id: String,
    val canShare: Boolean,
    val toAccount: AccountInfo?,
    val fromAccount: AccountInfo?,
    val bpayInfo: BPayInfo?,
    val timestamp: LocalDateTime?,
    val amount: CurrencyAmount,
    val retailCategoryId: String?,
    val businessCategoryId: String?,
    val retailCategory: Category?,
    val status: TransactionStatus,
    val type: TransactionType,
    val subtype: TransactionSubType,
    val receiptNumber: String?,
    val primaryHint: Hint?,
    val secondaryHints: List<Hint>?,
    val paymentInfo: PaymentInfo?,
    val description: String,
    val longDescription: String?,
    val isSalary: Boolean,
    var overdrawTransactionFee: OverdrawnTransactionFee?,
    val categoryCode: String?,
    val ultimateCreditorIdentification: String?,
    val isBusinessCashFlowExcluded: Boolean?,
    val mandatePartyReference: String?,
    val merchant: TransactionMerchant?,
    val originalAmount: CurrencyAmount?,
    val cardAcceptorLocator: String
)
