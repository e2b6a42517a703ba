/*
 * Immutable snapshot of one holding's amounts, changes, prices, units owned and descriptive text,
 * where only the pocket name and logo URL may be null.
 */
package com.fenletra.netbank.business.commsec.dto

import android.os.Parcelable
import com.fenletra.business.dto.CurrencyAmount
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each property type must be one it can write.
 */
@Parcelize
data class Holding(
    val description: String,
    val pocketName: String?,
    val code: String,
    val totalValue: CurrencyAmount,
    val totalChange: AmountChange,
    val todaysChange: AmountChange,
    val amountContributed: CurrencyAmount,
    val purchasePrice: CurrencyAmount,
    val unitsOwned: Int,
    val currentPrice: CurrencyAmount,
    val lastUpdated: String,
    val logoUrl: String?,
    val accountProductType: String
) : Parcelable
