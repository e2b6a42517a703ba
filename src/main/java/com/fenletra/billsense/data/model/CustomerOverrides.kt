package com.fenletra.billsense.data.model

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * All fields are mutable and nullable; a null field sets no override for that attribute. Dates are
 * kept as raw strings, so any parsing or comparison happens elsewhere.
 */
data class CustomerOverrides(
    @JsonFieldName(value = "billStatus")var billStatus: BillStatus? = null,
    @JsonFieldName(value = "nickName")var nickName: String? =null,
    @JsonFieldName(value = "amount")var amount: CurrencyAmount? =null,
    @JsonFieldName(value = "frequency")var frequency: Frequency? = null,
    @JsonFieldName(value = "nextDueDate")var nextDueDate: String? = null,
    @JsonFieldName(value = "oneOffAmount")var oneOffAmount: CurrencyAmount? = null,
    @JsonFieldName(value = "oneOffExpiryDate")var oneOffExpiryDate: String? = null,
    @JsonFieldName(value = "paidTillDate")var paidTillDate: String? = null,
    @JsonFieldName(value = "paidAmount")var paidAmount: CurrencyAmount? = null) : Serializable
