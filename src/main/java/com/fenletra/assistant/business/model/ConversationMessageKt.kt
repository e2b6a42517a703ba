/*
 * Gives the inclusive span of years in a DateRange, empty when the start falls after the end.
 */
package com.fenletra.assistant.business.model

@Suppress("MagicNumber")
fun DateRange.getYearRange(): IntRange = IntRange(startDate.year, endDate.year)
