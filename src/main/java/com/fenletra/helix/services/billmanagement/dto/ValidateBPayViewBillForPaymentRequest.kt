package com.fenletra.helix.services.billmanagement.dto

import Na.c_2

import java.io.Serializable

/**
 * Used for validating a BPayView bill for payment
 */
data class ValidateBPayViewBillForPaymentRequest(@c_2("BillId") val billId: String)
    : Serializable
