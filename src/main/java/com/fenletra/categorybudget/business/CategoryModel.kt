/*
 * Fetches a category's spend history, cycle transactions and limit through the repository and
 * turns the raw responses into business models. Each read resolves the transaction category by the
 * response's category name, or by the caller's identifier when that is null. Mapping runs inside
 * mapCatching, so a repository failure passes through unchanged, and any exception thrown while
 * mapping becomes a failed Result rather than propagating. That includes InvalidObjectException
 * for missing required fields and the NullPointerException from an unresolved category. Setting
 * and deleting a limit pass straight to the repository with no mapping.
 */
package com.fenletra.categorybudget.business

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.categorybudget.business.model.CategorySpendCycle
import com.fenletra.categorybudget.business.model.CategorySpendHistory
import com.fenletra.categorybudget.business.model.CategoryTransaction
import com.fenletra.categorybudget.business.model.CategoryTransactionSummary
import com.fenletra.categorybudget.data.model.CategorySpendHistoryResponse
import com.fenletra.categorybudget.data.model.CycleData
import com.fenletra.categorybudget.data.model.Transaction
import com.fenletra.categorybudget.data.model.TransactionsResponse
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

import java.io.InvalidObjectException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class CategoryModel @Inject constructor(
    private val repository: CategorySpendLimitRepository,
    private val transactionCategoriesManager: TransactionCategoriesManager
) {

    /**
     * If the category lookup returns null, the !! throws, and mapCatching turns that into a
     * failure. Callers see a failed Result, not a crash.
     */
    suspend fun getCycleTransactions(categoryIdentifier: String, cycleIndex: Int, accountHash: String? = null): Result<CategoryTransactionSummary> {
        return repository.getTransactions(
            spendHistoryCacheKey = categoryIdentifier,
            cycleIndex = cycleIndex,
            accountHash = accountHash
        ).mapCatching { transactionsResponse ->
            val transactionCategory = transactionCategoriesManager.getTransactionCategoryByNameIdentifier(
                transactionsResponse.category ?: categoryIdentifier
            )
            transactionsResponse.toCategoryTransactionSummary(transactionCategory!!)
        }
    }

    /**
     * Fixes the cycle index at 0. Unlike getCycleTransactions, accountHash has no default here, so
     * callers must pass it even when it is null.
     */
    suspend fun getLatestCycleTransactions(categoryIdentifier: String, accountHash: String?): Result<CategoryTransactionSummary> {
        return getCycleTransactions(categoryIdentifier, 0, accountHash)
    }

    /**
     * Follows the same pattern as getCycleTransactions. Repository errors, an unresolved category
     * and null required fields all surface as a failed Result.
     */
    suspend fun getCategorySpendHistory(categoryIdentifier: String, accountHash: String? = null): Result<CategorySpendHistory> {
        return repository.getCategorySpendHistory(
        categoryIdentifier,
        accountHash).mapCatching { categorySpendHistoryResponse ->
            val transactionCategory = transactionCategoriesManager.getTransactionCategoryByNameIdentifier(
                categorySpendHistoryResponse.category ?: categoryIdentifier
            )
            categorySpendHistoryResponse.toCategorySpendHistory(transactionCategory!!)
        }
    }

    suspend fun setCategoryLimit(categoryIdentifier: String, limitAmount: CurrencyAmount): Result<Unit> {
        return repository.setCategoryLimit(categoryIdentifier, limitAmount)
    }

    suspend fun deleteCategoryLimit(categoryIdentifier: String): Result<Unit> {
        return repository.deleteCategoryLimit(categoryIdentifier)
    }

    /**
     * ISO_DATE_TIME needs a time part, so a date-only string throws DateTimeParseException. The
     * time and any offset are dropped from the result.
     */
    private fun convertToLocalDate(date: String): LocalDate {
        return LocalDate.parse(date, DateTimeFormatter.ISO_DATE_TIME)
    }

    /**
     * All mappers share this generic message, so a failure does not say which field was null.
     */
    private fun responseWithNullFieldException(): InvalidObjectException {
        return InvalidObjectException("Expected values were null")
    }

    /**
     * The else branch parses as null ?: throw, so it always throws. All five fields must be
     * present, and the non-null checks also smart-cast them for the constructor.
     */
    private fun CycleData.toCategorySpendCycle(): CategorySpendCycle {
        return if (
            this.startDate != null &&
            this.endDate != null &&
            this.amountLeft != null &&
            this.amountSpent != null &&
            this.cycleIndex != null
        ) {
            CategorySpendCycle(
                startDate = convertToLocalDate(this.startDate),
                endDate = convertToLocalDate(this.endDate),
                amountLeft = this.amountLeft.amount,
                amountSpent = this.amountSpent.amount,
                cycleIndex = this.cycleIndex.toInt()
            )
        } else null ?: throw responseWithNullFieldException()
    }

    /**
     * The category must be non-null to pass the check, yet the model takes legacyCategory and
     * falls back to UNCATEGORISED when that is null. Cycles are sorted by cycleIndex in descending
     * order, so indices 2, 0, 1 come out as 2, 1, 0. A single cycle with a missing field fails the
     * whole history. categoryAverage may stay null.
     */
    private fun CategorySpendHistoryResponse.toCategorySpendHistory(transactionCategory: Category): CategorySpendHistory {
        return if (
            this.category != null &&
            this.frequency != null &&
            this.amountLimit != null
        ) {
            CategorySpendHistory(
                category = this.legacyCategory ?: CategoryDto.UNCATEGORISED,
                transactionCategory = transactionCategory,
                frequency = this.frequency,
                amountLimit = this.amountLimit.amount,
                cycles = this.cycles.map { cyclesResponse -> cyclesResponse.toCategorySpendCycle() }.sortedByDescending { it.cycleIndex },
                categoryAverage = this.categoryAverage?.amount,
                numberOfMonthsAccounted = this.numberOfMonthsAccounted
            )
        } else null ?: throw responseWithNullFieldException()
    }

    /**
     * Both productCode and accountNumber come from the nested accountIdentifier, and a null
     * identifier leaves both null, which fails the check. description and status are copied
     * without any check.
     */
    private fun Transaction.toCategoryTransaction(): CategoryTransaction {
        val accountIdentifier = this.accountIdentifier
        val productCode = accountIdentifier?.productCode
        val accountNumber = accountIdentifier?.accountNumber
        return if (
            this.id != null &&
            this.value != null &&
            this.date != null &&
            productCode != null &&
            accountNumber != null
        ) {
            CategoryTransaction(
                id = this.id,
                amount = this.value.amount,
                currency = this.value.currency,
                date = LocalDate.parse(this.date, DateTimeFormatter.ISO_DATE_TIME),
                description = this.description,
                accountNumber = accountNumber,
                accountProductCode = productCode,
                status = this.status
            )
        } else null ?: throw responseWithNullFieldException()
    }

    /**
     * The limit is optional, so when amountLimit is null both currency and amountLimit are null
     * too. The currency comes from the limit, not from amountSpent. A null transactions list
     * becomes an empty list, but one malformed transaction fails the entire summary.
     */
    private fun TransactionsResponse.toCategoryTransactionSummary(transactionCategory: Category): CategoryTransactionSummary {
        return if (
            this.category != null &&
            this.frequency != null &&
            this.cycleDaysLeft != null &&
            this.amountSpent != null
        ) {
            CategoryTransactionSummary(
                frequency = this.frequency,
                cycleDaysLeft = this.cycleDaysLeft.toInt(),
                category = this.legacyCategory ?: CategoryDto.UNCATEGORISED,
                transactionCategory = transactionCategory,
                currency = this.amountLimit?.currency,
                amountLimit = this.amountLimit?.amount,
                amountSpent = this.amountSpent.amount,
                amountLeft = this.amountLeft?.amount,
                negativeSpendSummary = this.negativeSpendSummary,
                transactions = this.transactions?.map { it.toCategoryTransaction() } ?: emptyList()
            )
        } else null ?: throw responseWithNullFieldException()
    }
}
