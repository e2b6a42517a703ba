package com.fenletra.helix.services.billmanagement.dto

import Na.c_2

import java.io.Serializable

/**
 * Used for marking a bill as paid
 */
data class MarkBillAsPaidRequest(@c_2("BillId") val billId: String) : Serializable
