package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

/**
 * Data model to hold repayment bottom action sheet content.
 *
 * @property description The description for instalment repayment.
 */
data class PayNowActionSheetContent(
    @SerializedName("description")
    val description: String?,

    @SerializedName("payRepaymentTotal")
    val payRepaymentTotal: String?,

    @SerializedName("payNow")
    val payNow: String?,

    @SerializedName("selectRepayment")
    val selectRepayment: String?
)
