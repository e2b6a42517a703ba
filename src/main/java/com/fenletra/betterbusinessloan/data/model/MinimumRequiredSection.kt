/*
 * Holds one optional title label, read by Gson from labelTitle.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class MinimumRequiredSection(
    @SerializedName("labelTitle")
    val labelTitle: String?
)
