/*
 * Holds one balance, with the amount and currency kept as nullable strings.
 */
package com.fenletra.yello.data

import com.google.gson.annotations.SerializedName

data class AccountBalance(@field:SerializedName("amount") val amount: String?,
                          @field:SerializedName("currency") val currency: String?) {
}
