/*
 * Tax profile section whose status arrives as raw, nullable text.
 */
package com.fenletra.accounts.management.data.model

import com.google.gson.annotations.SerializedName

data class TaxProfileDetails(
    @SerializedName("status")
    val status: String?,
)
