/*
 * Parcelable holder for one payment's date and amount, both kept as nullable strings and read by
 * Gson from matching JSON keys.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPlan(
    @SerializedName("paymentDate")
    val paymentDate: String?,
    @SerializedName("paymentAmount")
    val paymentAmount: String?,
) : Parcelable
