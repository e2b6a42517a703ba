package com.fenletra.qrcardless.business.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class for keeping account selection data together.
 */
@Parcelize
public data class Account(
    val accountName: String,
    val bsb: String,
    val accountNumber: String,
    val productCode: String = "",
    val accountBalance: CharSequence = "",
    val accountAvailableFunds: CharSequence = "",
    val isSaveToAddressBook: Boolean = true,
    val isFirstTimePayment: Boolean = false
) : Parcelable
