/*
 * Private formatting constants: date and hour-minute patterns, a zero-minutes suffix, a time-zone
 * label and brace-wrapped name placeholders.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

private const val DATE_PATTERN = "EEEE, d MMM yyyy"

private const val HOUR_MINUTES_PATTERN = "h:mma"

private const val EMPTY_MINUTES = ":00"

private const val TIME_ZONE = "AET"

private const val AEM_CUSTOMER_FIRST_NAME_KEY = "{CustomerFirstName}"

private const val AEM_LENDER_LAST_NAME_KEY = "{LenderLastName}"

private const val AEM_LENDER_FIRST_NAME_KEY = "{LenderFirstName}"
