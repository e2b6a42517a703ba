/*
 * Date, time and currency formatting extensions shared by the transaction-details mappers, using
 * fixed UK-locale patterns.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails

import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.honeycomb.common.format.DateFormat

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal val LocalDateTime.asDateString: String
    get() = format(DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern, Locale.UK))

internal val LocalDateTime.asTimeString: String
    get() = format(DateTimeFormatter.ofPattern(DateFormat.hh_mma.pattern, Locale.UK))

/**
 * Setting the minimum and maximum to the same value makes the output always carry exactly
 * fractionDigits decimal places.
 */
internal fun Double.asCurrencyString(fractionDigits: Int): String =
    CurrencyFormatter.builder()
        .minFractionDigits(fractionDigits)
        .maxFractionDigits(fractionDigits)
        .build()
        .format(this)
