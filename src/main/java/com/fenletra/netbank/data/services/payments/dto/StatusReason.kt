/*
 * Gson maps this payment status reason from the JSON keys "message" and "canPayNow" into a text
 * message and a boolean flag.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class StatusReason(@SerializedName("message") val message: String,
                        @SerializedName("canPayNow") val canPayNow: Boolean)
