/*
 * Debit, credit and net totals kept as strings, both serializable and Parcelable.
 */
package com.fenletra.accounts.interfaces.data.model

import android.os.Parcelable
import com.fenletra.netbank.domain.Model
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the three is missing.
 */
@Parcelize
@Serializable
data class BalanceSummary(
    val totalDebits: String,
    val totalCredits: String,
    val netPosition: String
) : Model(), Parcelable
