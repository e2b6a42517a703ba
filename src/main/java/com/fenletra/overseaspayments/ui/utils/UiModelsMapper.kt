/*
 * Converts business data into list-ready UI items: the country list with its section headers and
 * dividers, and delivery options reduced to a name and a selection flag.
 */
package com.fenletra.overseaspayments.ui.utils

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.overseaspayments.business.model.CountriesData
import com.fenletra.overseaspayments.business.model.DeliveryMethod
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListUiItem
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.DeliveryOptionItem

fun CountriesData.mapToCountryListUiItems(headerItemLabel: String): ImmutableList<CountryListUiItem> =
    mutableListOf<CountryListUiItem>().apply {
        // The popular section appears only when that list is non-empty, and null entries are
        // dropped from both sections.
        if (popularCountries.isNotEmpty()) {
            add(CountryListUiItem.HeaderItem(headerItemLabel))
            addAll(popularCountries.filterNotNull().map { country ->
                CountryListUiItem.CountryItem(country)
            })
        }
        // Countries are grouped by the first character of their name in first-appearance order,
        // and each group gets a divider and then a one-letter header; "Chile", "Canada", "Brazil"
        // give divider, "C", Chile, Canada, divider, "B", Brazil.
        if (allCountries.isNotEmpty()) {
            allCountries.filterNotNull().groupBy { country ->
                country.name.first()
            }.forEach { item ->
                add(CountryListUiItem.DividerItem)
                add(CountryListUiItem.HeaderItem(item.key.toString()))
                addAll(item.value.map { country ->
                    CountryListUiItem.CountryItem(country)
                })
            }
        }
    }.toImmutableList()

fun DeliveryMethod.toDeliveryOptionData(isSelected: Boolean): FxDeliveryOptionData {
    return FxDeliveryOptionData(
        name = this.methodName,
        isSelected = isSelected
    )
}

/**
 * Keeps the item's own selection flag instead of taking one as a parameter.
 */
fun DeliveryOptionItem.toDeliveryOptionDataFromDeliveryOptionItem(): FxDeliveryOptionData {
    return FxDeliveryOptionData(
        name = this.deliveryMethodType,
        isSelected = isSelected
    )
}
