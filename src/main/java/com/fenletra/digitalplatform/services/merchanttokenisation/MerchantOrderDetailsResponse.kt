/*
 * Gson maps one merchant order from JSON by its SerializedName keys, with nested service charges,
 * merchant, order items and payment plan entries, and the class is marked Serializable.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a missing key reads as null and callers must check each one. Amount
 * types differ: orderAmount and totalServiceCharges stay strings, while amountPaid and totalAmount
 * are Doubles. The key "status" fills orderStatus.
 */
data class MerchantOrderDetailsResponse(
    @field:SerializedName("orderId") val orderId: String?,
    @field:SerializedName("orderType") val orderType: String?,
    @field:SerializedName("orderAmount") val orderAmount: String?,
    @field:SerializedName("createdAt") val createdAt: String?,
    @field:SerializedName("amountPaid") val amountPaid: Double?,
    @field:SerializedName("totalAmount") val totalAmount: Double?,
    @field:SerializedName("statusDescription") val statusDescription: String?,
    @field:SerializedName("dueDate") val dueDate: String?,
    @field:SerializedName("paymentMethod") val paymentMethod: String?,
    @field:SerializedName("totalServiceCharges") val totalServiceCharges: String?,
    @field:SerializedName("serviceCharges") val serviceCharges: List<MerchantOrderServiceChargeResponse>?,
    @field:SerializedName("merchantAppUrl") val merchantAppUrl: String?,
    @field:SerializedName("merchant") val merchant: MerchantOrderMerchantResponse?,
    @field:SerializedName("orderItems") val orderItems: List<MerchantOrderItemResponse>?,
    @field:SerializedName("isPaid") val isPaid: Boolean?,
    @field:SerializedName("hasUnknownReturns") val hasUnknownReturns: Boolean?,
    @field:SerializedName("isLinkedOrder") val isLinkedOrder: Boolean?,
    @field:SerializedName("status") val orderStatus: String?,
    @field:SerializedName("paymentPlan") val paymentPlan: List<PaymentPlanResponse>?
) : Serializable
