package com.fenletra.helix.services.billmanagement.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Used for marking a bill as paid
 */
data class MarkBillAsPaidRequest(@SerializedName("BillId") val billId: String) : Serializable
