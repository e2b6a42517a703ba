/*
 * Carries one recipient's account, bank and address details as a parcelable, serializable value;
 * only mobileNumber may be null.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecipientDetailsItem(
    val accountName: String,
    val bankName: String,
    val accountNumber: String,
    val recipientAddress: String,
    val mobileNumber: String?
) : Parcelable
