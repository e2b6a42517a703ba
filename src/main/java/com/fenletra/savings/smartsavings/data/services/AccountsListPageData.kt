/*
 * Holds the nullable title and subtitle of an accounts list page, read from JSON.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class AccountsListPageData(
        @SerializedName("title")
        val title:String?,

        @SerializedName("subtitle")
        val subtitle:String?
)
