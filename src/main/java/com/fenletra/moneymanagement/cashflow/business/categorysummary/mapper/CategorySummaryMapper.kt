/*
 * Turns cash-flow API responses into the models used by the category summary screens: a list of
 * category rows with header, empty and investing-hub items, a per-period summary with an average,
 * and the amount and label series for a bar chart. The category list path is suspend because each
 * row may ask TransactionCategoriesManager for a matching category, but only when the migration
 * switch is on. Nested amounts are read through `!!` chains inside handleNullPointerException with
 * a zero default. Missing keys or cycle dates fail through checkNotNull or requireNotNull.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.BarChartData
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryBaseItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryEmptyItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryHeaderItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryInvestmentGoToHubItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryTransactionsItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CycleFrequency
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.PeriodData
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.PeriodSummaryData
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.CycleTimeFrame
import com.fenletra.moneymanagement.cashflow.business.util.CashFlowMapperUtils.handleNullPointerException
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowItems
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowSummaryResponse
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.cashflow.data.model.CategoryDetail
import com.fenletra.moneymanagement.cashflow.data.model.CategoryListResponse
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import com.fenletra.moneymanagement.cashflow.ui.utils.orDefault
import com.fenletra.moneymanagement.cashflow.ui.utils.orZero
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.utils.StringUtils

import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList

import javax.inject.Inject
import kotlin.math.abs

import timber.log.Timber

/**
 * Full month name, formatted in the JVM default locale, used as bar chart labels.
 */
private const val MONTH_PATTERN = "MMMM"

class CategorySummaryMapper @Inject constructor(
    private val transactionCategoriesSwitch: TransactionCategoriesSwitch,
    private val transactionCategoriesManager: TransactionCategoriesManager
) {
    /**
     * Builds the list in a fixed order: an optional header, then either one empty prompt or one
     * row per category detail, then the hub item for investing.
     */
    suspend fun mapToCategoryListItem(
        response: CategoryListResponse,
        forDate: String,
        categoryType: CategoryType
    ): List<CategoryBaseItem> {
        // Sums every detail's total. For example, totals of 10.5 and -3.0 give 7.5. A null detail
        // list gives 0.0, and each detail without a total uses the ZERO default passed to
        // handleNullPointerException.
        val sumOfCategories =
            response.categoryDetails?.sumOf { categoryDetails ->
                handleNullPointerException(BigDecimal.ZERO) {
                    categoryDetails.totalSpend!!.amount!!.toBigDecimal()
                }
            }?.toDouble() ?: 0.0
        return ArrayList<CategoryBaseItem>().apply {
            // Income and spend always get a header, even with a zero sum. Investing gets one only
            // when the sum is non-zero, so an investing list with a 0.0 sum starts directly with
            // the empty prompt or the rows.
            val shouldAdd = !categoryType.isInvesting() || abs(sumOfCategories) > 0.0
            if (shouldAdd) {
                add(response.getHeaderItem(forDate, categoryType, sumOfCategories))
            }
            if (response.categoryDetails.isNullOrEmpty()) {
                // forDate is parsed only on this branch. It must be an ISO yyyy-MM-dd string, or
                // LocalDate.parse throws.
                val date = LocalDate.parse(forDate)
                val categoryEmptyPrompt = CategoryEmptyItem(categoryType, date)
                add(categoryEmptyPrompt)
            } else {
                response.categoryDetails.forEach { categoryDetails ->
                    add(
                        getNonIncomeCategoryItem(
                            categoryDetail = categoryDetails
                        )
                    )
                }
            }

            // The hub item is appended last for investing, including after the empty prompt.
            if (categoryType.isInvesting()) {
                add(CategoryInvestmentGoToHubItem)
            }
        }
    }

    /**
     * Produces one PeriodData per cash-flow item, in response order. It takes the total and the
     * count of the selected category, with a missing total becoming a 0.0 amount and a missing
     * count becoming 0.
     */
    fun mapBarChartInfo(
        response: CashFlowSummaryResponse,
        categoryType: CategoryType
    ): PeriodSummaryData {
        // A null flag counts as not custom.
        val isCustomFrequency = response.isCustomFrequency == true
        val periodList = response.cashFlowItems?.map { item ->
            val amount = when (categoryType) {
                CategoryType.INCOME -> getCurrencyAmount(item.income?.total)
                CategoryType.SPEND -> getCurrencyAmount(item.spend?.total)
                CategoryType.INVESTING -> getCurrencyAmount(item.investments?.total)
            }
            val transactionCount = when (categoryType) {
                CategoryType.INCOME -> item.income?.count ?: 0
                CategoryType.SPEND -> item.spend?.count ?: 0
                CategoryType.INVESTING -> item.investments?.count ?: 0
            }
            PeriodData(
                count = transactionCount,
                periodKey = checkNotNull(item.key),
                amount = amount,
                cycleTimeFrame = item.getCycleTimeFrame(isCustomFrequency)
            )
        }?.toList() ?: emptyList()

        val average = getCurrencyAmount(response.transactionAverage?.average)
        val averageCycleCount = response.transactionAverage?.countOfCyclesAccounted ?: 0

        val summaryFrequency = getSummaryFrequency(isCustomFrequency, response.period)

        return PeriodSummaryData(
            periodData = periodList,
            average = average,
            frequency = summaryFrequency,
            cyclesAccounted = averageCycleCount
        )
    }

    /**
     * Emits amounts and month labels as two parallel lists, in the reverse of the response order.
     * Spend and investing totals are negated, so a spend total of -120.0 plots as 120.0. A null
     * item list throws IllegalArgumentException.
     */
    fun mapToBarChartData(response: CashFlowSummaryResponse, categoryType: CategoryType): BarChartData {
        val cashFlowItems = requireNotNull(response.cashFlowItems)
        val barChartAmount = mutableListOf<Double>()
        val barChartKey = mutableListOf<String>()
        cashFlowItems.asReversed().forEach { item ->
            val month = getMonthName(item.key)
            barChartKey.add(month)

            when (categoryType) {
                CategoryType.INCOME -> {
                    barChartAmount.add(handleIncomeSummary(item).toDouble())
                }

                CategoryType.SPEND -> {
                    val spendSummary = handleNullPointerException(BigDecimal.ZERO) {
                        -item.spend!!.total!!.amount
                    }
                    barChartAmount.add(spendSummary.toDouble())
                }

                CategoryType.INVESTING -> {
                    val investmentSummary = handleNullPointerException(BigDecimal.ZERO) {
                        -item.investments!!.total!!.amount
                    }
                    barChartAmount.add(investmentSummary.toDouble())
                }
            }
        }
        return BarChartData(barChartAmount, barChartKey)
    }

    /**
     * Builds the BigDecimal from the amount's string form, so a value such as 12.3 becomes exactly
     * 12.3 rather than its binary expansion.
     */
    private fun handleIncomeSummary(item: CashFlowItems): BigDecimal {
        return handleNullPointerException(BigDecimal.ZERO) {
            BigDecimal(item.income!!.total!!.amount.toString())
        }
    }

    /**
     * A null or blank category name is replaced by the uncategorised name before the lookup and
     * before display.
     */
    private suspend fun getNonIncomeCategoryItem(categoryDetail: CategoryDetail): CategoryTransactionsItem {
        val categoryName = StringUtils.defaultIfBlank(
            categoryDetail.category,
            CategoryDto.UNCATEGORISED.categoryName
        )

        // With the switch off, no lookup is made and the row carries a null category.
        val category = if (transactionCategoriesSwitch.isTransactionCategoriesMigrationEnabled()) {
            transactionCategoriesManager.getTransactionCategoryByName(categoryName)
        } else {
            null
        }

        // The transaction count defaults to zero when absent, and the amount defaults to 0.0
        // before currency formatting.
        return CategoryTransactionsItem(
            categoryName = categoryName,
            transactionCount = categoryDetail.transactionCount.orZero(),
            amount = Format.formatCurrency(
                handleNullPointerException(
                    0.0
                ) { categoryDetail.totalSpend!!.amount!!.toDouble() }
            ),
            category = category
        )
    }

    /**
     * A null amount becomes a CurrencyAmount of 0.0, so callers never see a null total.
     */
    private fun getCurrencyAmount(amount: CurrencyAmount?): CurrencyAmount {
        return amount.orDefault(defaultValue = CurrencyAmount(amount = 0.0))
    }

    /**
     * Custom cycles need both dates. Either one being null throws IllegalStateException, while
     * non-custom items get no time frame.
     */
    private fun CashFlowItems.getCycleTimeFrame(isCustomFrequency: Boolean): CycleTimeFrame? {
        return if (isCustomFrequency) {
            CycleTimeFrame(
                checkNotNull(this.startDate),
                checkNotNull(this.endDate)
            )
        } else {
            null
        }
    }

    /**
     * Shows the same sum that mapToCategoryListItem computed, formatted as currency.
     */
    private fun CategoryListResponse.getHeaderItem(
        date: String,
        categoryType: CategoryType,
        sumOfCategories: Double
    ): CategoryHeaderItem {
        return CategoryHeaderItem(
            date = date,
            amount = Format.formatCurrency(sumOfCategories),
            categoryType = categoryType,
            cycleTimeFrame = getTransactionCycleTimeFrame()
        )
    }

    /**
     * Uses the response-level cycle dates, following the same rule as the per-item time frame:
     * dates are required only when the frequency is custom.
     */
    private fun CategoryListResponse.getTransactionCycleTimeFrame(): CycleTimeFrame? {
        return if (this.isCustomFrequency == true) {
            CycleTimeFrame(
                checkNotNull(cycleStartDate),
                checkNotNull(cycleEndDate)
            )
        } else {
            null
        }
    }

    /**
     * For custom frequency, the period must exactly match a CycleFrequency constant name, or
     * valueOf throws IllegalArgumentException. A null period falls back to Monthly. For calendar
     * frequency, the period is ignored.
     */
    private fun getSummaryFrequency(isCustomFrequency: Boolean, period: String?): SummaryFrequency {
        return if (isCustomFrequency) {
            SummaryFrequency.Custom(
                period?.let { CycleFrequency.valueOf(it) } ?: CycleFrequency.Monthly
            )
        } else {
            SummaryFrequency.CalendarMonthly
        }
    }

    /**
     * A null or non-ISO date makes LocalDate.parse throw. The exception is logged and the label
     * becomes an empty string instead of failing the chart.
     */
    private fun getMonthName(isoDate: String?): String {
        return try {
            LocalDate.parse(isoDate)
                .format(DateTimeFormatter.ofPattern(MONTH_PATTERN))
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }
}
