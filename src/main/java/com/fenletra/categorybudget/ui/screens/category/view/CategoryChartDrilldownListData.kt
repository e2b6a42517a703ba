/*
 * Models the rows of one cycle page, each subclass rendered by one view type in
 * CategoryChartDrilldownAdapter. Data classes and data objects supply the equality that the
 * adapter's diff compares.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import java.time.LocalDate

sealed class CategoryChartDrilldownListData {

    /**
     * A limit of 0.0 selects the adapter's no-budget layout. average and numberOfMonthsAccounted
     * are shown only together, and only with at least two months.
     */
    data class HeaderCycleData(
        val frequency: Frequency,
        val limit: Double,
        val amountSpent: Double,
        val amountLeft: Double,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val average: Double? = null,
        val numberOfMonthsAccounted: Int? = null,
        val isCategoryUndefined: Boolean = false,
        val isSingleAccountView: Boolean = false
    ) : CategoryChartDrilldownListData()

    data class CycleData(
        val category: CategoryDto,
        val limit: Double,
        val amountSpent: Double,
        val amountLeft: Double,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val negativeSummary: String?,
        val transactionCategory: Category? = null
    ) : CategoryChartDrilldownListData()

    /**
     * A transactionStatus of "pending" adds a bold prefix, and a negative amount is spoken as
     * spent.
     */
    data class TransactionData(
        val id: String,
        val date: LocalDate,
        val category: CategoryDto,
        val description: String,
        val amount: Double,
        val accountIdentifier: String,
        val transactionStatus: String,
        val transactionCategory: Category? = null
    ) : CategoryChartDrilldownListData()

    data class DateData(val date: LocalDate) : CategoryChartDrilldownListData()

    /**
     * Single instances, so two Empty, Loading or Error rows always compare equal in the diff.
     */
    data object Empty : CategoryChartDrilldownListData()

    data object Loading : CategoryChartDrilldownListData()

    data object Error : CategoryChartDrilldownListData()
}
