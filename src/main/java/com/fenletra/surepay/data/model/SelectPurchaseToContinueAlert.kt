/*
 * Holds an alert's title and button text, read by Gson from the matching JSON keys.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

data class SelectPurchaseToContinueAlert(
    @SerializedName(value = "title")
    val title: String?,

    @SerializedName(value = "buttonText")
    val buttonText: String?
)
