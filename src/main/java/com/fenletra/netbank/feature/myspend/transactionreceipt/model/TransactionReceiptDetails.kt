/*
 * Groups the details of one transaction receipt into a single data class. Most fields are
 * read-only. The category, category spend, overdraw fee and display-flag fields are var, so they
 * can be changed after the object is built.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.model

import com.fenletra.moneymanagement.cashflow.data.api.myspend.common.Money
import com.fenletra.netbank.domain.MySpendToBiller
import com.fenletra.netbank.feature.category.Category
import com.fenletra.transactions.details.data.api.model.Hint
import com.fenletra.transactions.details.data.model.AliasIdentifierDetails
import com.fenletra.transactions.details.data.model.OverdrawnFee
import com.fenletra.transactions.details.data.model.TransactionReceiptAccount

/**
 * Because this is a data class, equals, hashCode and copy use every constructor property,
 * including the var ones. Changing a category or flag after the object is put in a hash set or map
 * therefore changes its hash. The last three parameters default to false, false and null, so
 * callers may leave them out. transactionCategory is written fully qualified because the imported
 * Category names a different type.
 */
data class TransactionReceiptDetails(
    val maskedCardNumber: String?,
    val cardType: String?,
    val id: String,
    val canShare: Boolean,
    val primaryHint: Hint?,
    val toAccount: TransactionReceiptAccount?,
    val fromAccount: TransactionReceiptAccount?,
    val toBiller: MySpendToBiller?,
    val timestamp: String,
    val money: Money,
    var category: String,
    var mappedCategory: Category,
    var showCategory: Boolean,
    var showChangeCategory: Boolean,
    val status: String,
    val type: String?,
    val subtype: String?,
    val receiptNumber: String?,
    val merchantAliases: List<String?>?,
    val secondaryHints: List<Hint>,
    val aliasIdentifierDetails: AliasIdentifierDetails?,
    val description: String,
    val longDescription: String?,
    var categoryTotalSpend: Double?,
    val isSalary: Boolean,
    var overdrawTransactionFee: OverdrawnFee?,
    val categoryCode: String?,
    val ultimateCreditorIdentification: String?,
    val isBusinessCashFlowExcluded: Boolean?,
    val mandateId: String?,
    val mandateUltimateCreditorName: String?,
    val mandateUltimateDebtorName: String?,
    val mandateCreditorReference: String?,
    val mandateInitiatingPartyName: String?,
    val mandatePurposeCode: String?,
    val mandatePartyReference: String?,
    var shouldShowMerchantOrderHistoryEntryPoint: Boolean = false,
    var shouldPromptForMerchantConsent: Boolean = false,
    val transactionCategory: com.fenletra.moneymanagement.transactioncategories.business.api.model.Category? = null
)
