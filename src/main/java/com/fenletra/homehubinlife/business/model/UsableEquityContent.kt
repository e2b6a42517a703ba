/*
 * Holds text for a usable equity display, with separate labels for having and not having usable
 * equity; the percentage is kept as a String, not a number.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsableEquityContent(
        val heading: String,
        val subText: String,
        val estimatedValuePercentage: String,
        val estimatedValuePercentageLabel: String,
        val loanBalanceLabel: String,
        val usableEquityLabel: String,
        val noUsableEquityLabel: String
) : Parcelable
