/*
 * Holds one account as read from JSON by Gson, with each property bound to the key named in its
 * SerializedName annotation.
 */
package com.fenletra.yello.data

import com.google.gson.annotations.SerializedName

/**
 * Only the two flags are non-null. Every text field and the balance list are nullable, so callers
 * must handle each one being absent.
 */
data class Account(@field:SerializedName("isHidden") val isHidden: Boolean,
                   @field:SerializedName("isNumberMasked") val isNumberMasked: Boolean,
                   @field:SerializedName("nickName") val nickName: String?,
                   @field:SerializedName("bsb") val bsb: String?,
                   @field:SerializedName("number") val number: String?,
                   @field:SerializedName("formattedAccountNumber") val formattedAccountNumber: String?,
                   @field:SerializedName("numberWithoutBsb") val numberWithoutBsb: String?,
                   @field:SerializedName("productCode") val productCode: String?,
                   @field:SerializedName("productName") val productName: String?,
                   @field:SerializedName("productSubCode") val productSubCode: String?,
                   @field:SerializedName("balances") val balances: List<AccountBalance>?) {
}
