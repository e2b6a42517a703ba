/*
 * Holds the shared date pattern, formatted under a fixed English locale from the dd_MMM_yyyy
 * DateFormat.
 */
package com.fenletra.netbank.ui.investmenttrading.constants

import com.fenletra.honeycomb.common.format.DateFormat
import java.util.Locale

val DATE_PATTERN = String.format(Locale.ENGLISH, "%s", DateFormat.dd_MMM_yyyy.pattern)
