/*
 * Parcelable balance entry: an amount in a named currency, used in an account's balances.
 */
package com.fenletra.profileswitching.business.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Balance(
    val amount: Double,
    val currency: String
) : Parcelable
