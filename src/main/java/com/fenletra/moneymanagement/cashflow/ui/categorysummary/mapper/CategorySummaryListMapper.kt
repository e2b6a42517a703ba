/*
 * Converts an ordered list of category-summary business items into UI items, one for one, choosing
 * a UI type for each item by its subtype. Header items get a budget-cycle label: custom
 * frequencies use the cycle's formatted time frame, falling back to the month name of the item
 * date. Other frequencies always use that month name. The shared average is attached only once
 * enough cycles are counted. Transaction items may be enriched with a category looked up by name.
 * That lookup is suspending and gated by a feature switch, which is why the list mapping suspends.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryBaseItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryEmptyItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryHeaderItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryInvestmentGoToHubItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryTransactionsItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.getCycleFrequency
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.getFormattedCycleTimeFrame
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.BudgetCycleInfo
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryBaseUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryEmptyUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryHeaderUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryEmptyInvestmentUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.InvestmentCategoryGoToHubUIItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodSummaryAverage
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.TransactionCategorySummaryUiItem
import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class CategorySummaryListMapper @Inject constructor(
    private val cashFlowViewSwitch: CashFlowViewSwitch,
    private val transactionCategoriesManager: TransactionCategoriesManager,
) {
    /**
     * Keeps the input order and size; the same frequency and average are applied to every header
     * in the list.
     */
    suspend fun mapToUiModel(
        list: List<CategoryBaseItem>,
        frequency: SummaryFrequency,
        average: PeriodSummaryAverage,
    ): List<CategoryBaseUiItem> = list.map { categoryBaseItem ->
        mapToUiModel(
            item = categoryBaseItem,
            frequency = frequency,
            average = average,
        )
    }

    private suspend fun mapToUiModel(
        item: CategoryBaseItem,
        frequency: SummaryFrequency,
        average: PeriodSummaryAverage,
    ): CategoryBaseUiItem {
        // This when is an expression with no else branch, so every subtype of CategoryBaseItem
        // must have a branch here. A new subtype needs its own mapping added.
        return when (item) {
            is CategoryEmptyItem -> item.mapEmptyItem()
            is CategoryHeaderItem -> item.mapHeaderItem(
                frequency = frequency,
                average = average,
            )

            is CategoryTransactionsItem -> item.mapTransactionCategoryItem()

            is CategoryInvestmentGoToHubItem -> InvestmentCategoryGoToHubUIItem
        }
    }

    /**
     * Returns the formatted cycle time frame when one is available,
     * else defaults to the header period
     */
    private fun CategoryHeaderItem.getFormattedCycleTimeFrame(): String {
        // Used only for custom frequencies. A missing time frame, or one that formats to null,
        // drops back to the month name of the header date.
        return cycleTimeFrame
            ?.getFormattedCycleTimeFrame()
            ?: getHeaderPeriod(startDate = date)
    }

    /**
     * Same month-name formatting as in CashFlowSummaryMapper; a null or non-ISO date throws during
     * parsing.
     */
    private fun getHeaderPeriod(startDate: String?): String {
        return LocalDate.parse(
            startDate,
            DateTimeFormatter.ISO_DATE
        ).toDateString(DateFormat.MMMM)
    }

    private fun CategoryEmptyItem.mapEmptyItem(): CategoryBaseUiItem {
        // Only INVESTING empty items get the investment-specific empty state; every other category
        // type shares the generic empty item.
        return when (categoryType) {
            CategoryType.INVESTING -> CategorySummaryEmptyInvestmentUiItem
            else -> CategoryEmptyUiItem
        }
    }

    private fun CategoryHeaderItem.mapHeaderItem(
        frequency: SummaryFrequency,
        average: PeriodSummaryAverage,
    ): CategoryHeaderUiItem {
        // For non-custom frequencies the header ignores any cycleTimeFrame on the item and always
        // shows the month name of its date.
        val period = when (frequency) {
            is SummaryFrequency.Custom -> getFormattedCycleTimeFrame()
            else -> getHeaderPeriod(startDate = date)
        }

        return CategoryHeaderUiItem(
            budgetCycleInfo = BudgetCycleInfo(
                cycleFrequency = frequency.getCycleFrequency(),
                cycleTimeFrame = period,
                average = average.takeIf { average.cyclesAccounted >= MIN_CYCLES_ACCOUNTED },
            ),
            amount = amount,
            categoryType = categoryType,
        )
    }

    private suspend fun CategoryTransactionsItem.mapTransactionCategoryItem(): TransactionCategorySummaryUiItem {
        // With the migration switch off, no lookup is made and the item carries no Category.
        val transactionCategory: Category? = if (cashFlowViewSwitch.isTransactionCategoriesMigrationEnabled()) {
            transactionCategoriesManager.getTransactionCategoryByName(
                categoryName = categoryName
            )
        } else {
            null
        }

        return TransactionCategorySummaryUiItem(
            categoryName = transactionCategory?.nameIdentifier ?: categoryName,
            transactionCount = transactionCount,
            amount = amount,
            category = transactionCategory
        )
    }
}

/**
 * Minimum number of counted cycles before a header shows the period average.
 */
private const val MIN_CYCLES_ACCOUNTED = 2
