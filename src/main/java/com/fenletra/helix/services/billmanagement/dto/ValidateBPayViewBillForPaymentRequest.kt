package com.fenletra.helix.services.billmanagement.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Used for validating a BPayView bill for payment
 */
data class ValidateBPayViewBillForPaymentRequest(@SerializedName("BillId") val billId: String)
    : Serializable
