/*
 * Pairs a start and end date as one value; their order is not checked.
 */
package com.fenletra.universalsearch.ui.viewmodel

import java.time.LocalDate

data class DateRange(val from: LocalDate, val to: LocalDate)
