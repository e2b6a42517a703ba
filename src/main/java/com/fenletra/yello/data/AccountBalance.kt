package com.fenletra.yello.data

import Na.c_2

/**
 * The amount is kept as a String, so callers parse it before doing any arithmetic.
 */
data class AccountBalance(@field:c_2("amount") val amount: String?,
                          @field:c_2("currency") val currency: String?) {
}
