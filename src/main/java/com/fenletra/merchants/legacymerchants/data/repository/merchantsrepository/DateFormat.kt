/*
 * Maps each statement date format to its date-pattern string.
 */
package com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository

enum class DateFormat(val pattern: String) {
    STATEMENT_DATE_FORMAT("dd MMM yyyy"),
    STATEMENT_FILENAME_DATE_FORMAT("yyyy-MM-dd");
}
