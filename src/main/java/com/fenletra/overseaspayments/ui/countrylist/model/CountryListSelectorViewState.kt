/*
 * Immutable snapshot of the country selector screen; every field has a default, so an empty state
 * needs no arguments and new states can be derived with copy.
 */
package com.fenletra.overseaspayments.ui.countrylist.model

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.business.model.CountryListAemContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * countryList keeps the plain Country values, while countryListUiItems holds the rows to draw,
 * which can mix headers, dividers and countries.
 */
data class CountryListSelectorViewState(
    val query: String = "",
    val countryListUiItems: ImmutableList<CountryListUiItem> = persistentListOf(),
    val error: CountryListError? = null,
    val isLoading: Boolean = false,
    val countryListAemContent: CountryListAemContent = defaultAemContent,
    val countryList: List<Country> = emptyList()
) : ViewState
