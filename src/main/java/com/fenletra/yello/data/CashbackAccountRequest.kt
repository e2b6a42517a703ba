package com.fenletra.yello.data

import Na.c_2

/**
 * All three fields are non-null, so a request can only be built once the account has a number,
 * product code and sub code.
 */
data class CashbackAccountRequest(@field:c_2("number") val number: String,
                                  @field:c_2("productCode") val productCode: String,
                                  @field:c_2("productSubCode") val productSubCode: String) {
}
