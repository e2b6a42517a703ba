/*
 * Parcelable holder of an optional selected account hash and id, and a BPay-selected flag.
 */
package com.fenletra.addressbook.ui.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBookParams(
    val selectedAccountIdHash: String? = null,
    val selectedAccountId: Int? = null,
    val bpaySelected: Boolean = false,
) : Parcelable
