/*
 * One purchase row in the transactions response, with its status and details.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * transactionDate stays the raw JSON string and is not parsed here. Any property may be null if
 * its key is missing.
 */
data class SurePayTransaction(
    @field:SerializedName("surePayStatus") val surePayStatus : SurePayStatusDto?,
    @field:SerializedName("id") val id : String?,
    @field:SerializedName("transactionDate") val transactionDate : String?,
    @field:SerializedName("amount") val amount : Double?,
    @field:SerializedName("description") val description : String?)
