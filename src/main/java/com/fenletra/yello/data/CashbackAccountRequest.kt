/*
 * Request body naming an account by number, productCode and productSubCode, all declared non-null
 * and sent under those JSON keys.
 */
package com.fenletra.yello.data

import com.google.gson.annotations.SerializedName

data class CashbackAccountRequest(@field:SerializedName("number") val number: String,
                                  @field:SerializedName("productCode") val productCode: String,
                                  @field:SerializedName("productSubCode") val productSubCode: String) {
}
