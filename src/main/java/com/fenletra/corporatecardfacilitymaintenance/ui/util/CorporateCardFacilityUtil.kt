/*
 * Formats an amount with the shared currency formatter, then swaps the AUD symbol for the given
 * currency's symbol.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.util

import com.fenletra.business.dto.Currency
import com.fenletra.netbank.business.Format

fun Double.formatWithCurrency(currency: Currency): String {
    return Format.formatCurrency(this).replace(Currency.AUD.symbol(), currency.symbol())
}
