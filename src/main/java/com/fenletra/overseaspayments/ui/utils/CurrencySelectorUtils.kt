package com.fenletra.overseaspayments.ui.utils

/**
 * Function to get the currency selector item as code and description.
 *
 * @param currencyCode The currency code for which the display item is needed.
 * @param currencyDesc The currency description for which the display item is needed.
 */
fun getCurrencySelectorItem(
    currencyCode: String,
    currencyDesc: String
) = if (currencyDesc.isNotEmpty()) {
    "$currencyCode - $currencyDesc"
} else {
    // With an empty description only the code is shown, avoiding a trailing " - ".
    currencyCode
}

/**
 * Function to get the selected currency code for a particular currency side.
 *
 * @param selectedCurrencyCode The currency for which the selected currency item is needed.
 * @param defaultCurrency The currency for which the default currency is needed.
 * If the item is not null then return just the currency code, else default currency.
 */
fun getSelectedCurrencyCode(
    selectedCurrencyCode: String?,
    defaultCurrency: String
): String = selectedCurrencyCode ?: defaultCurrency
