/*
 * Wraps the JSON bills array as billers, a nullable BillInfo list.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BillerListResponse(
    @SerializedName("bills")
    val billers: List<BillInfo>?
) : Serializable
