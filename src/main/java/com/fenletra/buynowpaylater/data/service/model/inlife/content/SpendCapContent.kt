/*
 * Groups the action sheet, page and tooltip content into one object, which Gson fills from three
 * nested JSON objects.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendCapContent(
    @SerializedName("actionSheet")
    val spendCapActionSheetContent: SpendCapActionSheetContent?,
    @SerializedName("spendCapContent")
    val spendCapPageContent: SpendCapPageContent?,
    @SerializedName("tooltip")
    val spendCapToolTipContent: SpendCapToolTipContent?,
)
