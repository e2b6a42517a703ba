/*
 * Turns cash-flow service responses for money in, money out and category drill-downs into domain
 * period, transaction and category models, and rejects any response whose required fields are
 * null. The two period entry points map every summary item to a period record. Only the period
 * whose key equals the requested transaction period key gets transactions, the next page token and
 * categories. Transaction and category lists are built by shared helpers that treat a null list as
 * empty but throw InvalidObjectException on the first element missing a required field, so one bad
 * element fails the whole mapping. The mapper has no fields, so its methods can be called in any
 * order.
 */
package com.fenletra.businesscashflow.business.period

import com.fenletra.businesscashflow.business.period.model.BusinessMoneyPeriodData
import com.fenletra.businesscashflow.business.period.model.CategoryDrillDown
import com.fenletra.businesscashflow.business.period.model.CategoryDrillDownHeading
import com.fenletra.businesscashflow.business.period.model.MoneyCategory
import com.fenletra.businesscashflow.business.period.model.MoneyInSummary
import com.fenletra.businesscashflow.business.period.model.MoneyOutSummary
import com.fenletra.businesscashflow.business.period.model.MoneyTransaction
import com.fenletra.businesscashflow.business.period.model.TransactionDetails
import com.fenletra.businesscashflow.business.utils.DateParser
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMoneyInResponse
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMoneyOutResponse
import com.fenletra.businesscashflow.data.service.model.BusinessCategoryDrillDownResponse
import com.fenletra.businesscashflow.data.service.model.BusinessMoneyCategoryDetails
import com.fenletra.businesscashflow.data.service.model.BusinessMoneyTransaction
import com.fenletra.netbank.utils.illegalArgumentException
import java.io.InvalidObjectException
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject

// This class uses many nullability checks to validate service data
@SuppressWarnings("detekt:ComplexMethod")
class BusinessPeriodMapper @Inject constructor() {

    /***
     * Data mapper function to map transactions and nextPagetoken if the transaction and actual period keys match
     */
    private fun mapTransactionsDetails(
        transactionPeriodKey: String,
        periodKey: String?,
        data: BusinessCashFlowMoneyInResponse
    ): TransactionDetails? {
        // Only the period the caller asked transactions for gets details, and every other period
        // maps to null. periodKey is nullable in the signature, but null never equals the non-null
        // transactionPeriodKey, so a null key falls to the false branch.
        return when (transactionPeriodKey == periodKey) {
            true -> {
                // Categories come from mapCategoryDetails, which repeats the same key check. That
                // check always passes when reached from here, so the list is the mapped
                // categoryDetails, or empty if the response has none.
                TransactionDetails(
                    mapToMoneyTransactions(data.transactions),
                    data.nextPageToken,
                    categories = mapCategoryDetails(transactionPeriodKey, periodKey, data)
                )
            }
            false -> {
                null
            }
        }
    }

    /**
     * Map to [TransactionDetails], which has a list of transaction, next page token and category details
     */
    internal fun mapToTransactionDetails(transactionsData: BusinessCashFlowMoneyInResponse) = TransactionDetails(
        mapToMoneyTransactions(transactionsData.transactions),
        transactionsData.nextPageToken,
        mapToMoneyCategory(transactionsData.categoryDetails)
    )

    /**
     * Map to [CategoryDrillDownHeading] which has a category name and an amount
     */
    private fun mapToCategoryDrillDownHeading(
        categoryDetails: BusinessMoneyCategoryDetails?
    ): CategoryDrillDownHeading? {
        // A null details object gives a null heading. A details object lacking either its category
        // or its total amount throws the imported illegalArgumentException instead of returning
        // null.
        return categoryDetails?.let {
            val category = categoryDetails.category
            val amount = categoryDetails.total?.amount
            (category?.let { category -> amount?.let { amount -> CategoryDrillDownHeading(category, amount.toDouble()) } })
                ?: throw illegalArgumentException
        }
    }

    /**
     * Map category details to Domain
     */
    private fun mapToMoneyCategory(
        categoryDetails: List<BusinessMoneyCategoryDetails>?
    ): List<MoneyCategory> {
        // A null list maps to an empty list. A null field on any element aborts the whole list
        // with InvalidObjectException, so a partial category list is never returned.
        return categoryDetails?.map {
            val name = it.category
            // The count is narrowed with toInt, so the domain model holds an Int count.
            val transactionCount = it.transactionCount
            val amount = it.total?.amount
            (name?.let { catName ->
                transactionCount?.let { transCount ->
                    amount?.let { amount ->
                        MoneyCategory(catName, amount.toDouble(), transCount.toInt())
                    }
                }
            })
                ?: throw responseWithNullFieldException()
        } ?: listOf()
    }

    /**
     * Map to a list of transactions [MoneyTransaction]
     **/

    private fun mapToMoneyTransactions(
        transactions: List<BusinessMoneyTransaction>?,
        categoryName: String? = null
    ): List<MoneyTransaction> {
        // All seven values read below must be non-null. The first transaction lacking one throws
        // and discards the rest of the list.
        return transactions?.map { transaction ->
            val id = transaction.id
            // The timestamp must be an ISO-8601 date-time with offset or zone, or
            // ZonedDateTime.parse throws DateTimeParseException.
            val time = transaction.timestamp
            val description = transaction.description
            val amount = transaction.amount?.amount
            val status = transaction.status
            // Product code and account number are joined with a plus into one account key: product
            // code P1 and account 42 give "P1+42". excluded is copied without a null check, and
            // the transaction's own category wins over the fallback categoryName passed in by the
            // drill-down mapping.
            val productCode = transaction.accountIdentifier?.productCode
            val accountNumber = transaction.accountIdentifier?.accountNumber
            (id?.let { prId ->
                time?.let { prTime ->
                    description?.let { pDesc ->
                        amount?.let { pAmount ->
                            status?.let { pStatus ->
                                productCode?.let { pProductCode ->
                                    accountNumber?.let { pAccountNumber ->
                                        MoneyTransaction(
                                            prId,
                                            ZonedDateTime.parse(prTime),
                                            pDesc,
                                            pAmount.toDouble(),
                                            pStatus,
                                            transaction.excluded,
                                            "$pProductCode+$pAccountNumber",
                                            transaction.category ?: categoryName
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            })
                ?: throw responseWithNullFieldException()
        } ?: listOf()
    }

    /**
     * @return [InvalidObjectException] when one of the returned fields is null
     **/
    private fun responseWithNullFieldException() =
        InvalidObjectException(
            "Expected values were null"
        )

    /**
     * Map to a [CategoryDrillDown]
     **/
    internal fun mapToCategoryDrillDown(
        categoryName: String,
        categoryData: BusinessCategoryDrillDownResponse
    ) = CategoryDrillDown(
        categoryName,
        mapToCategoryDrillDownHeading(
            categoryData.categoryDetails?.firstOrNull()
        ),
        mapToMoneyTransactions(categoryData.transactions, categoryName),
        categoryData.nextPageToken
    )

    /***
     * Data mapper function to map category details if the transaction and actual period keys match
     */
    private fun mapCategoryDetails(
        transactionPeriodKey: String,
        periodKey: String?,
        data: BusinessCashFlowMoneyInResponse
    ): List<MoneyCategory>? {
        // Mirrors the key check in mapTransactionsDetails. A non-matching period yields null
        // rather than an empty list.
        return when (transactionPeriodKey == periodKey) {
            true -> {
                mapToMoneyCategory(data.categoryDetails)
            }
            false -> {
                null
            }
        }
    }

    /**
     * Fails as a whole with InvalidObjectException if the summary or its item list is null, or if
     * any period lacks fromDate, toDate, its incomings total or periodKey. There is no partial
     * result.
     */
    @Suppress("MaxLineLength")
    /**
     * Data mapper function for money In transactions
     */
    internal fun mapToMoneyInPeriodData(
        transactionPeriodKey: String,
        data: BusinessCashFlowMoneyInResponse
    ): List<BusinessMoneyPeriodData> {
        // Each summary item becomes one period record in the same order. With three items where
        // only the second has a key equal to transactionPeriodKey, only the second record carries
        // transactionDetails and the other two carry null.
        return data.summary?.items?.map { period ->
            val fromDate = period.fromDate
            val toDate = period.toDate
            val moneInAmount = period.incomings?.total?.amount
            // The trailing "else null ?: throw" makes the else branch throw, so a missing field
            // never produces a null entry in the list.
            val periodKey = period.periodKey
            (if (fromDate !== null && toDate !== null && moneInAmount !== null && periodKey !== null) {
                // fromDate and toDate go through LocalDate.parse, so they must be ISO yyyy-MM-dd
                // strings. The null check above lets periodKey reach DateParser.parseYearMonth and
                // mapTransactionsDetails as non-null.
                BusinessMoneyPeriodData(
                    period = DateParser.parseYearMonth(periodKey),
                    fromDate = LocalDate.parse(fromDate),
                    toDate = LocalDate.parse(toDate),
                    summary = MoneyInSummary(
                        moneInAmount.toDouble()
                    ),
                    transactionDetails = mapTransactionsDetails(transactionPeriodKey, periodKey, data)
                )
            } else null
                ?: throw responseWithNullFieldException())
        } ?: throw responseWithNullFieldException()
    }

    /***
     * Data mapper function to map transactions and nextPagetoken if the transaction and actual period keys match
     */
    private fun mapTransactionsDetails(
        transactionPeriodKey: String,
        periodKey: String?,
        data: BusinessCashFlowMoneyOutResponse
    ): TransactionDetails? {
        // Same rule as the money-in overload, chosen by the response type: details are built only
        // when the period key matches.
        return when (transactionPeriodKey == periodKey) {
            true -> {
                TransactionDetails(
                    mapToMoneyTransactions(data.transactions),
                    data.nextPageToken,
                    categories = mapCategoryDetails(transactionPeriodKey, periodKey, data)
                )
            }
            false -> {
                null
            }
        }
    }

    /**
     * Map to [TransactionDetails], which has a list of transaction, next page token and category details
     */
    internal fun mapToTransactionDetails(transactionsData: BusinessCashFlowMoneyOutResponse) =
        TransactionDetails(
            mapToMoneyTransactions(transactionsData.transactions),
            transactionsData.nextPageToken,
            mapToMoneyCategory(transactionsData.categoryDetails)
        )

    /***
     * Data mapper function to map category details if the transaction and actual period keys match
     */
    private fun mapCategoryDetails(
        transactionPeriodKey: String,
        periodKey: String?,
        data: BusinessCashFlowMoneyOutResponse
    ): List<MoneyCategory>? {
        // Money-out counterpart of the category check. Non-matching periods get null categories,
        // matching ones get the mapped list or an empty one.
        return when (transactionPeriodKey == periodKey) {
            true -> {
                mapToMoneyCategory(data.categoryDetails)
            }
            false -> {
                null
            }
        }
    }

    /**
     * Same contract as mapToMoneyInPeriodData but built from a money-out response. It throws
     * InvalidObjectException on a null summary, a null item list or any missing period field.
     */
    @Suppress("MaxLineLength")
    /**
     * Data mapper function for money Out transactions
     */
    internal fun mapToMoneyOutPeriodData(
        transactionPeriodKey: String,
        data: BusinessCashFlowMoneyOutResponse
    ): List<BusinessMoneyPeriodData> {
        // One record per summary item. Only the item whose key equals transactionPeriodKey gets
        // transactions, the next page token and categories.
        return data.summary?.items?.map { period ->
            val fromDate = period.fromDate
            val toDate = period.toDate
            // Reads the outgoings total and wraps it in MoneyOutSummary, so money-in and money-out
            // records share BusinessMoneyPeriodData and differ only in the summary type.
            val moneOutAmount = period.outgoings?.total?.amount
            val periodKey = period.periodKey
            (if (fromDate !== null && toDate !== null && moneOutAmount !== null && periodKey !== null) {
                BusinessMoneyPeriodData(
                    period = DateParser.parseYearMonth(periodKey),
                    fromDate = LocalDate.parse(fromDate),
                    toDate = LocalDate.parse(toDate),
                    summary = MoneyOutSummary(
                        moneOutAmount.toDouble()
                    ),
                    transactionDetails = mapTransactionsDetails(transactionPeriodKey, periodKey, data)
                )
            } else null
                ?: throw responseWithNullFieldException())
        } ?: throw responseWithNullFieldException()
    }
}
