/*
 * Parcelable transaction key of three nullable parts: instruction id, order id, xRef.
 */
package com.fenletra.netbank.business.commsec.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionId(
    val instructionId: Int?,
    val orderId: Int?,
    val xRef: String?
) : Parcelable
