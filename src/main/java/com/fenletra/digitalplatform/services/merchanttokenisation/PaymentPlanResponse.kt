/*
 * Holds one scheduled payment's date and amount as Gson-mapped nullable strings, left unparsed.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentPlanResponse(
    @SerializedName("paymentDate")
    val paymentDate: String?,
    @SerializedName("paymentAmount")
    val paymentAmount: String?
) : Serializable
