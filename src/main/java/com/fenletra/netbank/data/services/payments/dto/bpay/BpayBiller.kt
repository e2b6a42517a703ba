/*
 * Maps the JSON shape of a BPAY biller for Gson, covering its code, name, nickname, customer
 * reference number, risk flag and address-book details.
 */
package com.fenletra.netbank.data.services.payments.dto.bpay

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON reads as null, and each JSON key
 * comes from its SerializedName annotation.
 */
data class BpayBiller(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("customerReferenceNumber")
    val customerReferenceNumber: String?,
    @SerializedName("isHighRiskBiller")
    val isHighRiskBiller: Boolean?,
    @SerializedName("utilityId")
    val utilityId: String?,
    @SerializedName("bpayViewBillId")
    val bpayViewBillId: String?,
    @SerializedName("modifyInAddressBook")
    val modifyInAddressBook: Boolean?,
)
