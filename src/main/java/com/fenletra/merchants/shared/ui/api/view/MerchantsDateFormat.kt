package com.fenletra.merchants.shared.ui.api.view

import com.fenletra.honeycomb.common.format.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

enum class MerchantsDateFormat(val pattern: String) {
    /**
     * Single-letter fields, so "5/3/2024" parses but so does "05/03/2024".
     */
    d_M_yyyy("d/M/yyyy"),
    dd_MMM_yyyy(DateFormat.dd_MMM_yyyy.pattern),
    d_MMMM_yyyy(DateFormat.d_MMMM_yyyy.pattern);

    companion object {
        fun convert(date: String, from: MerchantsDateFormat, to: MerchantsDateFormat): String {
            // Parsing and formatting both use English, so month names are read and always
            // come out in English; a date not matching the from pattern throws.
            return LocalDate.parse(date, DateTimeFormatter.ofPattern(from.pattern, Locale.ENGLISH))
                .format(DateTimeFormatter.ofPattern(to.pattern, Locale.ENGLISH))
        }
    }
}
