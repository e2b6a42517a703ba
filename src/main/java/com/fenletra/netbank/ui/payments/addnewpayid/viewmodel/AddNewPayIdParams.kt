package com.fenletra.netbank.ui.payments.addnewpayid.viewmodel

import android.os.Parcelable
import com.fenletra.addressbook.business.model.PayIdAddressBookDetails
import kotlinx.parcelize.Parcelize

/**
 * Launch params of the add new PayId screen: the PayIds already saved in the address book (to warn
 * when the new one is one of them) and the account to pay from.
 */
@Parcelize
data class AddNewPayIdParams(
    val savedPayIds: ArrayList<PayIdAddressBookDetails>? = null,
    val selectedAccountIdHash: String? = null,
) : Parcelable
