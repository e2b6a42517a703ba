/*
 * Builds the ordered item list for the category drill-down page from a list of transactions. When
 * there are transactions, the list holds a header with the category and the summed total, then a
 * date section row whenever the day changes, one row per transaction, and a closing footer. An
 * empty or null list yields an empty-state item and the footer instead. Category objects are
 * looked up only while the migration switch is on; otherwise rows fall back to the raw category
 * strings. Date labels are computed in the system default time zone against the current clock.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownFactory
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction.TransactionItem
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

/**
 * Factory used to generate the list of items displayed on the category drill-down page.
 */
class CategoryDrillDownPageFactory @Inject constructor(
    private val transactionCategoriesSwitch: TransactionCategoriesSwitch,
    private val transactionCategoriesManager: TransactionCategoriesManager
) : CategoryDrillDownFactory() {

    override val errorStateItem = CategoryDrillDownErrorStateItem()

    /**
     * Picks one of three section layouts. In the current year with zero days difference, it uses
     * the "today" string resource and empty texts. In the current year otherwise, it uses the
     * formatted date plus a plural resource that takes the day count. In any other year, it uses
     * the date with the year and no resource. For example, a transaction on 10 March viewed on 12
     * March of the same year gives daysAgo 2.
     */
    private fun dateSectionItem(dateInMs: Long): CategoryDrillDownBaseItem {
        val transactionDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateInMs), ZoneId.systemDefault())
        val currentDate = ZonedDateTime.now(ZoneId.systemDefault())
        // Comparing local dates ignores the time of day, so 23:59 yesterday and 00:01 today are 1
        // day apart. Because of abs, a future date also gives a positive count.
        val daysAgo = abs(ChronoUnit.DAYS.between(transactionDate.toLocalDate(), currentDate.toLocalDate())).toInt()
        // The year is checked before the day count, so 31 December viewed on 1 January uses the
        // year-formatted branch even though daysAgo is 1.
        return if (transactionDate.year == currentDate.year) {
            if (daysAgo == 0) {
                CategoryDrillDownDateSectionItem(date = "",
                    dateContentDesc = "",
                    dateBeforeRes = R.string.myspend_transactions_in_today)
            } else {
                CategoryDrillDownDateSectionItem(date = transactionDate.format(DateTimeFormatter.ofPattern(
                        DateFormat.EEE_dd_MMM.pattern, Locale.ENGLISH)),
                    dateContentDesc = transactionDate.format(DateTimeFormatter.ofPattern(
                        DATE_SECTION_NO_YEAR_ACCESSIBILITY_FORMAT, Locale.ENGLISH)),
                    dateBeforeRes = R.plurals.myspend_post_transactions,
                    daysDifference = daysAgo)
            }
        } else {
            CategoryDrillDownDateSectionItem(date = transactionDate.format(
                DateTimeFormatter.ofPattern(DateFormat.EEE_dd_MMM_yyyy.pattern,
                    Locale.ENGLISH)),
                dateContentDesc = transactionDate.format(DateTimeFormatter.ofPattern(
                    DATE_SECTION_ACCESSIBILITY_FORMAT, Locale.ENGLISH)))
        }
    }

    /**
     * When the switch is off, the manager is never called and the result is null, so callers use
     * their own fallback names.
     */
    private suspend fun getTransactionCategory(categoryName: String): Category? =
        if (transactionCategoriesSwitch.isTransactionCategoriesMigrationEnabled()) {
            transactionCategoriesManager.getTransactionCategoryByName(categoryName)
        } else null

    private suspend fun headerItem(
        categoryName: String,
        date: String,
        sum: Double,
        endDate: String?
    ): CategoryDrillDownHeaderItem {
        // Try to find the TransactionCategory with the transactionCategoryName from the returned transactions.
        val category = getTransactionCategory(categoryName)

        // Prefers the looked-up category's nameIdentifier over the name passed in.
        return CategoryDrillDownHeaderItem(
            categoryName = category?.nameIdentifier ?: categoryName,
            date = date,
            amount = Format.formatCurrency(sum),
            endDate = endDate,
            transactionCategory = category
        )
    }

    private suspend fun transactionsItem(transactionItem: TransactionItem): CategoryDrillDownTransactionsItem {
        // Only a strictly positive amount counts as credit; an amount of exactly 0.0 is treated as
        // a debit.
        val debitCredit = if (transactionItem.money.amount > 0.0) {
            ChangeCategoryNav.Constants.DebitCredit.CREDIT
        } else {
            ChangeCategoryNav.Constants.DebitCredit.DEBIT
        }

        // Try to find the TransactionCategory with the transactionCategoryName from the returned transactions.
        val category = getTransactionCategory(transactionItem.category)

        // The name falls back in order: the category's nameIdentifier, then the transaction's
        // category string if it is not blank, then the UNCATEGORISED name. Both description fields
        // receive the same text.
        return CategoryDrillDownTransactionsItem(
            categoryName = category?.nameIdentifier ?: StringUtils.defaultIfBlank(
                transactionItem.category,
                com.fenletra.netbank.feature.category.Category.UNCATEGORISED.categoryName),
            description = transactionItem.description,
            descriptionWithoutAmount = transactionItem.description,
            amount = Format.formatCurrency(transactionItem.money.amount),
            transactionIdentifier = transactionItem.transactionId,
            transactionStatus = transactionItem.transactionStatus,
            accountIdentifier = transactionItem.accountIdentifier,
            transactionTypeName = transactionItem.transactionType,
            feeName = transactionItem.feeName,
            account = transactionItem.account,
            transactionCategory = category,
            debitCredit = debitCredit,
        )
    }

    override suspend fun buildCategoryDrillDownList(
        date: String,
        transactionItems: List<TransactionItem>?,
        categoryName: String?,
        endDate: String?
    ): List<CategoryDrillDownBaseItem> {
        val items = mutableListOf<CategoryDrillDownBaseItem>()
        var comparison: String
        var overAllTotal = 0.0
        // A null list is handled the same way as an empty one.
        val transactions = transactionItems ?: emptyList()
        if (transactions.isNotEmpty()) {
            // The comparison is seeded with the first transaction's date, so the loop does not add
            // a second section before the first row.
            comparison = transactions[0].transactionDate
            val firstItem = dateSectionItem(transactions[0].transactionDateInMS)
            firstItem.isTopItem = true
            items.add(firstItem)
            transactions.forEach {
                // Groups by the first 10 characters of the ISO string, so every transactionDate
                // must be at least that long. Section labels, however, come from
                // transactionDateInMS in the local zone. A section is added only when consecutive
                // rows differ, so days 12, 12, 11, 12 produce sections for 12, 11 and 12 again.
                val nextComparison = it.transactionDate.substring(0, SIMPLE_ISO_DATE_FORMAT_LENGTH)
                val currentComparison = comparison.substring(0, SIMPLE_ISO_DATE_FORMAT_LENGTH)
                if (nextComparison != currentComparison) {
                    items.add(dateSectionItem(it.transactionDateInMS))
                    comparison = it.transactionDate
                }
                items.add(transactionsItem(it))
                // Signed amounts are summed as they stand; only the header shows this total.
                overAllTotal += it.money.amount
            }
            // The header is inserted at index 0 only after the loop, because the total is known
            // only then. This moves the first date section to index 1.
            items.add(0, headerItem(
                    getCategoryName(transactions), date, overAllTotal, endDate))
        } else {
            // The empty state takes the looked-up nameIdentifier, else the given categoryName,
            // else whatever getCategoryName returns for the empty list.
            val result = getTransactionCategory(categoryName ?: "")?.nameIdentifier ?:
                    categoryName ?: getCategoryName(transactions)
            items.add(emptyStateItem(result))
        }
        // The footer is the last item in both branches.
        items.add(CategoryDrillDownFooterItem())
        return items
    }

    /**
     * A null name shows the UNKNOWN name, and the lookup is then made with an empty string. The
     * amount is the formatted 0.0.
     */
    override suspend fun emptyStateItem(categoryName: String?): CategoryDrillDownEmptyStateItem {
        return CategoryDrillDownEmptyStateItem(
            categoryName = categoryName ?: com.fenletra.netbank.feature.category.Category.UNKNOWN.categoryName,
            dateRes = R.string.myspend_category_drilldown_month,
            amount = Format.formatCurrency(0.0),
            // Try to find the TransactionCategory with the transactionCategoryName from the returned transactions.
            transactionCategory = getTransactionCategory(categoryName = categoryName ?: "")
        )
    }
}

// Length of a simple ISO date, used to compare transaction dates by day,
// e.g.  2021-03-12T16:29:42.697+11:00 to 2021-03-12
private const val SIMPLE_ISO_DATE_FORMAT_LENGTH: Int = 10

/**
 * Content-description pattern that spells out the full weekday name for the year-formatted
 * section; it is formatted with an English locale.
 */
private const val DATE_SECTION_ACCESSIBILITY_FORMAT = "EEEE dd MMM yyyy"

/**
 * Same as the pattern above, without the year, for sections in the current year.
 */
private const val DATE_SECTION_NO_YEAR_ACCESSIBILITY_FORMAT = "EEEE dd MMM"
