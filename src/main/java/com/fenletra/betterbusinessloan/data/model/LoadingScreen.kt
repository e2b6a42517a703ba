/*
 * Holds optional label text, mapped by Gson from the labelText JSON key.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class LoadingScreen(
    @SerializedName("labelText")
    val labelText: String?
)
