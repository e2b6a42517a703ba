/*
 * Parcelable transaction header holding the date as text and a days-ago count.
 */
package com.fenletra.qrcardless.business.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionHeader(
    val transactionDate: String,
    val daysAgo: Int
) : Parcelable
