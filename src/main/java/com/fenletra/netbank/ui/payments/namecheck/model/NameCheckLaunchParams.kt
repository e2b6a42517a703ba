/*
 * Parcelable launch input for the name check screen.
 */
package com.fenletra.netbank.ui.payments.namecheck.model

import android.os.Parcelable
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails
import kotlinx.parcelize.Parcelize

/**
 * Only newPayeeDetails must be given; the other two fields default to null.
 */
@Parcelize
data class NameCheckLaunchParams(
    val selectedAccountIdHash: String? = null,
    val newPayeeDetails: NewPayeeDetails,
    val firstTimePaymentFlag: Boolean? = null
) : Parcelable
