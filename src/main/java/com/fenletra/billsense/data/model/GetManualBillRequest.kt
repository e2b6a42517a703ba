/*
 * Request body that carries only the bill sequence number, typed as a String here where
 * GetBillRequest uses an Int.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

data class GetManualBillRequest(
    @SerializedName("billSequenceNo")
    val billSequenceNo: String,
)
