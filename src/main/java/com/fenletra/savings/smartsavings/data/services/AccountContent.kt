/*
 * Adds non-null from and to account strings, read from matching JSON keys, to TitleContent.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class AccountContent(
        @SerializedName("fromAccount")
        val fromAccount: String,

        @SerializedName("toAccount")
        val toAccount: String

) : TitleContent()
