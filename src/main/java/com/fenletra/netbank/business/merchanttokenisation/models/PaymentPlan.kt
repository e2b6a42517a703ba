package com.fenletra.netbank.business.merchanttokenisation.models

import android.os.Parcelable
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable strings, so the date and amount arrive as sent with no parsing or
 * validation here.
 */
@Parcelize
data class PaymentPlan(
    @JsonFieldName("paymentDate")
    val paymentDate: String?,
    @JsonFieldName("paymentAmount")
    val paymentAmount: String?,
) : Parcelable
