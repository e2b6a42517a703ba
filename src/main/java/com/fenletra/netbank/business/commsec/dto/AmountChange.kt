/*
 * Parcelable amount change with an optional percentage and a direction string, so it can be passed
 * in Android bundles and intents.
 */
package com.fenletra.netbank.business.commsec.dto

import android.os.Parcelable
import com.fenletra.business.dto.CurrencyAmount
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountChange(
    val amount: CurrencyAmount,
    val percentage: Float?,
    val direction: String
) : Parcelable
