/*
 * Gson-mapped result of a submitted payment. The transaction time stays a raw string, and the fee
 * and messages may be absent.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class SubmitPaymentResponse(@SerializedName("receiptNumber") val receiptNumber: String,
                                 @SerializedName("transactionDateTime") val transactionDateTime: String,
                                 @SerializedName("fee") val fee: Fee?,
                                 @SerializedName("messages") val messages: List<Message>?)
