package com.fenletra.helix.services.billmanagement.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * For validating a BPayView bill for payment response.
 */
data class ValidateBPayViewBillForPaymentResponse(
        @SerializedName("BillId") val billId: String?,

        @SerializedName("ValidateResponse") val validateResponse: ValidateResponse?)
    : Serializable
