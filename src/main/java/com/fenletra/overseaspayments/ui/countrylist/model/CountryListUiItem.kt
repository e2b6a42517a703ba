/*
 * Row kinds for the country list, which are a divider, a text heading or one country; a when over
 * them can be exhaustive because the interface is sealed.
 */
package com.fenletra.overseaspayments.ui.countrylist.model

import com.fenletra.overseaspayments.business.model.Country

sealed interface CountryListUiItem {
    data object DividerItem : CountryListUiItem

    data class HeaderItem(val heading: String) : CountryListUiItem

    data class CountryItem(val country: Country) : CountryListUiItem
}
