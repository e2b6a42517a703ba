/*
 * Builds the display text for an amount placeholder. It reads two query parameter names from the
 * placeholder properties, then prefixes the query's amount with its currency symbol. Both names
 * and both query values must be present, or it returns null.
 */
package com.fenletra.authorize3dsecure.payments.business.placeholder

import com.fenletra.business.dto.Currency

internal class AmountPlaceholder : Placeholder {

    override fun resolve(
        placeholderProperties: Map<String, String>,
        queryParameters: Map<String, String>
    ): String? {
        val queryAmount = placeholderProperties[PROPERTY_QUERY_PARAMETER]
        val queryCurrency = placeholderProperties[QUERY_PARAMETER_CURRENCY]

        if (queryAmount != null && queryCurrency != null) {
            val amount = queryParameters[queryAmount]
            val currency = queryParameters[queryCurrency]
            if (amount != null && currency != null) {
                // When fromCode returns null, the raw currency code is used as the prefix, so
                // currency XYZ with amount 5 gives XYZ5.
                return Currency.fromCode(currency)?.run { symbol() + amount } ?: (currency + amount)
            }
        }
        return null
    }
}
