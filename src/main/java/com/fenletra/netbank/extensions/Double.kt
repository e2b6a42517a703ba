/*
 * Formats an amount as dollars with the sign before the symbol. For -1234.5, the result is "-$"
 * followed by FormatUtil's text for 1234.5.
 */
@file:JvmName("Double")

package com.fenletra.netbank.extensions

import com.fenletra.netbank.utils.FormatUtil
import java.util.Locale
import kotlin.math.abs

fun Double.toCurrencyString(): String =
    String.format(
        Locale.getDefault(),
        (if (this >= 0) "" else "-") + "$%s",
        FormatUtil.formatDecimalWithCommaAnd2Digits(abs(this))
    )
