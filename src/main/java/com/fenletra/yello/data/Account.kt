package com.fenletra.yello.data

import Na.c_2

/**
 * Each field is bound to its serialized key through c_2, so renaming a property leaves the key
 * unchanged. Every value apart from the two flags is nullable and may be missing.
 */
data class Account(@field:c_2("isHidden") val isHidden: Boolean,
                   @field:c_2("isNumberMasked") val isNumberMasked: Boolean,
                   @field:c_2("nickName") val nickName: String?,
                   @field:c_2("bsb") val bsb: String?,
                   @field:c_2("number") val number: String?,
                   @field:c_2("formattedAccountNumber") val formattedAccountNumber: String?,
                   @field:c_2("numberWithoutBsb") val numberWithoutBsb: String?,
                   @field:c_2("productCode") val productCode: String?,
                   @field:c_2("productName") val productName: String?,
                   @field:c_2("productSubCode") val productSubCode: String?,
                   @field:c_2("balances") val balances: List<AccountBalance>?) {
}
