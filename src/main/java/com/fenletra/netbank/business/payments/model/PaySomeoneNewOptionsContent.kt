package com.fenletra.netbank.business.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each field refers to an option the user can choose to proceed with.
 */
@Parcelize
data class PaySomeoneNewOptionsContent(
    val bankAccount: String?,
    val payId: String?,
    val internationalTransfer: String?
) : Parcelable
