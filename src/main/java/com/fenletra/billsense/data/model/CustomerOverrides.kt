/*
 * Holds bill values set by a customer, each nullable and null by default. Every property is a var,
 * so an instance can be changed in place.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Dates are plain strings that nothing here parses or checks. Java serialization of an instance
 * also needs CurrencyAmount to be Serializable.
 */
data class CustomerOverrides(
    @SerializedName(value = "billStatus")var billStatus: BillStatus? = null,
    @SerializedName(value = "nickName")var nickName: String? =null,
    @SerializedName(value = "amount")var amount: CurrencyAmount? =null,
    @SerializedName(value = "frequency")var frequency: Frequency? = null,
    @SerializedName(value = "nextDueDate")var nextDueDate: String? = null,
    @SerializedName(value = "oneOffAmount")var oneOffAmount: CurrencyAmount? = null,
    @SerializedName(value = "oneOffExpiryDate")var oneOffExpiryDate: String? = null,
    @SerializedName(value = "paidTillDate")var paidTillDate: String? = null,
    @SerializedName(value = "paidAmount")var paidAmount: CurrencyAmount? = null) : Serializable
