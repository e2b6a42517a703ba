package com.fenletra.buynowpaylater.business.accountdetails

/**
 * Short day format, e.g. "Mon 05 Feb"; DATE_PATTERN_DESCRIPTION spells out the full day and month
 * names.
 */
const val DATE_PATTERN = "EEE dd MMM"

const val DATE_PATTERN_DESCRIPTION = "EEEE dd MMMM"
