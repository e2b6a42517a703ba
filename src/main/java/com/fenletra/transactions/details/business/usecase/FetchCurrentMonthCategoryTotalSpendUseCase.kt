package com.fenletra.transactions.details.business.usecase

import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.transactions.details.data.service.TransactionDetailsService
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

const val CATEGORY_PERIOD_MONTH = "month"
private const val DATE_FORMAT = "uuuu-MM"

/**
 * Use case to fetch the total spends by category for current month.
 */
class FetchCurrentMonthCategoryTotalSpendUseCase @Inject constructor(
    private val dateProvider: DateProvider,
    private val transactionDetailsService: TransactionDetailsService
) {

    /**
     * Invoke the use case.
     *
     * @param accountIdentifier for which total spends to fetch
     * @param categoryId for which total spend to fetched
     *
     * @return formatted total spend, or null if the category is not in the summary
     */
    suspend operator fun invoke(accountIdentifier: String, categoryId: String): String? {

        // Formats the current date as year-month, e.g. 2024-03; "uuuu" is the proleptic year, and
        // English locale fixes the digits.
        val date = DateTimeFormatter.ofPattern(DATE_FORMAT, Locale.ENGLISH)
            .format(dateProvider.getCurrentDate())

        val categorySummary = transactionDetailsService.retrieveCategorySummary(
            accountIdentifier = accountIdentifier,
            aggregateViewIdentifier = null,
            forDate = date,
            period = CATEGORY_PERIOD_MONTH,
            category = categoryId
        )
        // The summary may list other categories, so the match is filtered again by id.
        val categoryDetail = categorySummary.categoryDetails.find { it.category == categoryId }

        // Null when the category is absent or has no total spend.
        return categoryDetail?.totalSpend?.let { CurrencyFormatter.builder().format(it) }
    }
}
