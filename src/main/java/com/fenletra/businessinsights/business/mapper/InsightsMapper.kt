package com.fenletra.businessinsights.business.mapper

/**
 * Full month name then year, e.g. December 2020; the shortened pattern gives Dec 2020.
 */
private const val CUSTOMER_SUMMARY_DATE_PATTERN = "MMMM yyyy"

private const val CUSTOMER_SUMMARY_SHORTENED_DATE_PATTERN = "MMM yyyy"

private const val DATE_YEAR_PATTERN = "YYYY"

private const val DATE_SHORTENED_MONTH_PATTERN = "MMM"

private const val DISCLAIMER_DATE_PATTERN = "dd MMMM yyyy"
