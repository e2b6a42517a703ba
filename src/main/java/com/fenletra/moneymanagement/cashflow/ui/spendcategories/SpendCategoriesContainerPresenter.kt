/*
 * Loads spend categories from the first day of the current month and maps the outcome onto the
 * container's state setters. Offline goes to network unavailable, a null result to network error,
 * an empty list to the set-up state, and anything else to the loaded list. The presenter also
 * supplies the tile's month name and the start date for drill-downs. init must be called before
 * fetchData or onSpendCategoryItemClicked, since container is lateinit.
 */
package com.fenletra.moneymanagement.cashflow.ui.spendcategories

import com.fenletra.moneymanagement.cashflow.business.spendcategories.SpendCategoriesModel
import com.fenletra.moneymanagement.cashflow.business.spendcategories.SpendCategory
import com.fenletra.netbank.core.device.DeviceUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val YEAR_MONTH_FORMAT = "yyyy-MM"

class SpendCategoriesContainerPresenter(
    private val spendCategoriesModel: SpendCategoriesModel,
    private val deviceUtils: DeviceUtils
) {

    private lateinit var container: SpendCategoriesContainer

    fun init(container: SpendCategoriesContainer) {
        this.container = container
    }

    /**
     * The connectivity check comes first, so no request is made while offline.
     */
    suspend fun fetchData() {
        if (!deviceUtils.isNetworkConnectedOrConnecting()) {
            container.setNetworkUnavailableState()
            return
        }

        val categories = spendCategoriesModel.getSpendCategories(startDate)

        handleResult(categories)
    }

    /**
     * A null result means the request failed, while an empty list means there is no spending to
     * show.
     */
    private fun handleResult(result: List<SpendCategory>?) {
        if (result == null) {
            container.setNetworkErrorState()
        } else {
            if (result.isEmpty()) {
                container.setEmptyState()
            } else {
                container.showCategoryDetails(result)
            }
        }
    }

    /**
     * The month name is always English regardless of device locale, for example "March".
     */
    fun getMonth(): String {
        val currentCalendar: Calendar = Calendar.getInstance()
        return currentCalendar.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.ENGLISH
        )
    }

    /**
     * This is recomputed on every access: "yyyy-MM" plus "-01" gives the current month's first
     * day. Locale.ROOT keeps the digits ASCII, and a click after the month changes uses the new
     * month.
     */
    private val startDate: String
        get() {
            val currentDate = Calendar.getInstance().time
            val currentYearMonth = SimpleDateFormat(YEAR_MONTH_FORMAT, Locale.ROOT)
                .format(currentDate)

            return "$currentYearMonth-01"
        }

    fun onSpendCategoryItemClicked(
        categoryIdentifier: String,
        categoryDisplayName: String?
    ) {
        container.showSpendCategoryDetails(categoryIdentifier, startDate, categoryDisplayName)
    }
}
