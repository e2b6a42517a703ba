/*
 * Screen contract the presenter drives: initFilters sets which filters show and the default date
 * span, setCategoryFilter refreshes the category row, and the two navigation methods open the
 * category picker or the results.
 */
package com.fenletra.accounts.details.ui.searchfilter

import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

interface SearchFilterView : BaseMvpView {

    fun initFilters(
        displayDescriptionFilter: Boolean,
        displayCategory: Boolean,
        defaultDateFrom: DateValue,
        defaultDateTo: DateValue
    )

    fun setCategoryFilter(hasCategory: Boolean, categoryName: String)

    /**
     * selectedCategory is null while "Any" is chosen.
     */
    fun toSelectCategoryPage(account: Account, selectedCategory: String?)

    fun toSearchResultsPage(
        filter: TransactionFilter,
        account: Account,
        isFallBackExperience: Boolean
    )

}
