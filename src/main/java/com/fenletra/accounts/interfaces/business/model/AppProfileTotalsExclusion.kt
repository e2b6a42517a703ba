/*
 * Parcelable, Serializable flag stating whether a profile type's balance is excluded from totals.
 */
package com.fenletra.accounts.interfaces.business.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppProfileTotalsExclusion(
    val profileType: String,
    val excludeBalanceFromTotal: Boolean
) : Parcelable, Serializable
