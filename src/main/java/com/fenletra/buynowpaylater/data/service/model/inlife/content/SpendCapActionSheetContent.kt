/*
 * Gson fills the action sheet's two nullable texts, for setting and for switching off the cap.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendCapActionSheetContent(
    @SerializedName("setSpendCap")
    val spendCapActionSheetText: String?,
    @SerializedName("switchOffSpendCap")
    val switchOffSpendCapText: String?,
)
