/*
 * Immutable account number, its hash and product codes, parcelable so it can travel in Android
 * bundles.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountInfo(
    val accountNumber: String,
    val accountNumberHash: String,
    val productCode: String,
    val productSubCode: String
) : Parcelable
