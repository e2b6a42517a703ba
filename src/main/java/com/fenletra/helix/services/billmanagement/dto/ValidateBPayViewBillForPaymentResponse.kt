package com.fenletra.helix.services.billmanagement.dto

import Na.c_2

import java.io.Serializable

/**
 * For validating a BPayView bill for payment response.
 */
data class ValidateBPayViewBillForPaymentResponse(
        @c_2("BillId") val billId: String?,

        @c_2("ValidateResponse") val validateResponse: ValidateResponse?)
    : Serializable
