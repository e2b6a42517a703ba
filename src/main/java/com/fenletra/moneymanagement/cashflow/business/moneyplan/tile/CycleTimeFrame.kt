/*
 * Parcelable pair of cycle bounds kept as strings, which CycleTimeFrameKt parses with
 * LocalDate.parse.
 */
package com.fenletra.moneymanagement.cashflow.business.moneyplan.tile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CycleTimeFrame(val startDate: String, val endDate: String) : Parcelable
