/*
 * TitleContent variant with two required strings, mapped from the JSON keys automatic and approve.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class TransferOptionContent(
        @SerializedName(value = "automatic")
        val automatic: String,
        @SerializedName(value = "approve")
        val approve: String) : TitleContent()
