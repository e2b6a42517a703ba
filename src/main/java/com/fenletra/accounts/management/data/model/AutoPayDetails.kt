/*
 * Auto-pay title and description text, each null when absent from the JSON.
 */
package com.fenletra.accounts.management.data.model

import com.google.gson.annotations.SerializedName

data class AutoPayDetails(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
)
