package com.fenletra.qrcardless.business.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class holding account information.
 */
@Parcelize
public data class AccountData(
    val showAccountPicto: Boolean = true,
    val accountBsb: String,
    val accountName: String,
    val accountNumber: CharSequence,
    val accountNumberHash: String,
    val accountNumberWithBsb: String,
    val formattedAccountNumber: String,
    val accountBalance: CharSequence,
    val accountAvailableFunds: CharSequence,
    val productCode: String,
    val isDefaultDepositAccount: Boolean = false
) : Parcelable
