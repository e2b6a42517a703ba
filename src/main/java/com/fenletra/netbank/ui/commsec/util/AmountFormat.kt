package com.fenletra.netbank.ui.commsec.util

import com.fenletra.netbank.business.Format

/**
 * A dollar amount as the transaction history shows it: currency sign, thousands separators and
 * two decimals.
 */
fun formatToAmountString(amount: Double): String = Format.formatCurrency(amount)
