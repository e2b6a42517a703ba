package com.fenletra.digitalplatform.services.merchanttokenisation

import json.JsonFieldName
import java.io.Serializable

/**
 * Every field is nullable, so absent keys map to null. Amounts arrive in mixed types: orderAmount
 * and totalServiceCharges are strings, while amountPaid and totalAmount are doubles. The JSON key
 * "status" maps to orderStatus. Because the class is Serializable, the nested merchant, item,
 * charge and plan types must also be serializable, or serialization fails at runtime.
 */
data class MerchantOrderDetailsResponse(
    @field:JsonFieldName("orderId") val orderId: String?,
    @field:JsonFieldName("orderType") val orderType: String?,
    @field:JsonFieldName("orderAmount") val orderAmount: String?,
    @field:JsonFieldName("createdAt") val createdAt: String?,
    @field:JsonFieldName("amountPaid") val amountPaid: Double?,
    @field:JsonFieldName("totalAmount") val totalAmount: Double?,
    @field:JsonFieldName("statusDescription") val statusDescription: String?,
    @field:JsonFieldName("dueDate") val dueDate: String?,
    @field:JsonFieldName("paymentMethod") val paymentMethod: String?,
    @field:JsonFieldName("totalServiceCharges") val totalServiceCharges: String?,
    @field:JsonFieldName("serviceCharges") val serviceCharges: List<MerchantOrderServiceChargeResponse>?,
    @field:JsonFieldName("merchantAppUrl") val merchantAppUrl: String?,
    @field:JsonFieldName("merchant") val merchant: MerchantOrderMerchantResponse?,
    @field:JsonFieldName("orderItems") val orderItems: List<MerchantOrderItemResponse>?,
    @field:JsonFieldName("isPaid") val isPaid: Boolean?,
    @field:JsonFieldName("hasUnknownReturns") val hasUnknownReturns: Boolean?,
    @field:JsonFieldName("isLinkedOrder") val isLinkedOrder: Boolean?,
    @field:JsonFieldName("status") val orderStatus: String?,
    @field:JsonFieldName("paymentPlan") val paymentPlan: List<PaymentPlanResponse>?
) : Serializable
