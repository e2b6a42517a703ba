/*
 * Turns one page of raw transaction records into the account-detail list: a date header before
 * each new calendar day, one transaction row per record with a parseable date, and a footer
 * telling whether more pages exist. The last date of the previous page can be passed in, so a page
 * that continues the same day gets no repeated header. Records whose date is missing or unparsable
 * are dropped.
 */
package com.fenletra.accounts.details.business.mapper

import com.fenletra.accounts.details.business.shouldAddCategory
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.data.api.dto.TransactionRawItem
import com.fenletra.accounts.details.data.api.dto.TransactionsResponse
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.domain.Account
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.EmptyTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.NoMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

import java.text.ParseException
import java.util.Date
import javax.inject.Inject

class TransactionsResponseMapper @Inject constructor() {

    private fun isOverdrawnFee(transactionRawItem: TransactionRawItem): Boolean =
        transactionRawItem.subtype?.let { it == "overdraw_fee" } ?: false

    /**
     * Returns null for a missing or unparsable date, which makes the caller skip that record.
     */
    private fun getDate(transactionRawItem: TransactionRawItem): Date? = try {
        transactionRawItem.transactionDate?.let {
            DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT.parse(it)
        }
    } catch (ex: ParseException) {
        null
    }

    private fun isInformativeTransaction(transactionRawItem: TransactionRawItem): Boolean =
        transactionRawItem.currencyAmount == null || transactionRawItem.currencyAmount.amount == 0.0

    private fun isPending(transactionRawItem: TransactionRawItem): Boolean =
        transactionRawItem.transactionStatus == "pending"

    /**
     * Compares year, month and day of month through Date's getters, which use the default time
     * zone; a null last date always starts a new header.
     */
    private fun shouldAddDateItem(transactionDate: Date, lastAddedDate: Date?): Boolean =
        lastAddedDate == null || lastAddedDate.year != transactionDate.year ||
            lastAddedDate.month != transactionDate.month || lastAddedDate.date != transactionDate.date

    private fun getListItemsFromSenseTransactions(
        account: Account,
        transactionRawItems: List<TransactionRawItem>,
        dateFromLastTransaction: Date?,
        isInFallBackExperience: Boolean,
        hasNextPage: Boolean,
        transactionCategoriesMap: Map<String, Category>
    ): List<AccountDetailListItem> {
        val list = mutableListOf<AccountDetailListItem>()

        // The fold carries the date of the last kept record, seeded with the previous page's date:
        // if that was day D and this page holds D, D, D+1, the list becomes row, row, header D+1,
        // row, footer.
        transactionRawItems.fold(dateFromLastTransaction) { lastDate, item ->
            val date = getDate(item) ?: return@fold lastDate

            if (shouldAddDateItem(date, lastDate)) {
                list.add(DateItem(date = date))
            }

            // When categories apply, a missing legacy category becomes UNCATEGORISED and the
            // transaction category is a map lookup by the record's category key, null if absent;
            // otherwise both are null.
            val addCategory = account.shouldAddCategory(isInFallBackExperience)
            list.add(
                TransactionItem(
                    transactionId = item.transactionId,
                    date = date,
                    description = item.description ?: "",
                    currencyAmount = item.currencyAmount,
                    category = (if (addCategory) item.getLegacyCategory() ?: CategoryDto.UNCATEGORISED else null),
                    isPending = isPending(item),
                    status = (item.transactionStatus ?: ""),
                    isFallBackExperience = isInFallBackExperience,
                    isOverdrawnFee = isOverdrawnFee(item),
                    isInformative = isInformativeTransaction(item),
                    transactionCategory = if (account.shouldAddCategory(isInFallBackExperience))
                        transactionCategoriesMap[item.category]
                    else
                        null,
                    trackingId = item.trackingId
                )
            )
            date
        }

        // With no kept records the result is only EmptyTransactionItem, with no load-more or
        // no-more footer even when hasNextPage is true.
        if (list.isEmpty()) {
            return listOf(EmptyTransactionItem)
        }

        list.add(if (hasNextPage) LoadMoreTransactionItem else NoMoreTransactionItem)

        return list
    }

    /**
     * A null record list also yields just EmptyTransactionItem.
     */
    fun mapToAccountDetailList(
        account: Account,
        response: TransactionsResponse,
        lastAddedDate: Date?,
        isInFallBackExperience: Boolean,
        hasNextPage: Boolean,
        transactionCategoriesMap: Map<String, Category>
    ): List<AccountDetailListItem> = response.transactionRawItems?.let {
        getListItemsFromSenseTransactions(
            account,
            it,
            lastAddedDate,
            isInFallBackExperience,
            hasNextPage,
            transactionCategoriesMap
        )
    } ?: listOf(EmptyTransactionItem)
}
