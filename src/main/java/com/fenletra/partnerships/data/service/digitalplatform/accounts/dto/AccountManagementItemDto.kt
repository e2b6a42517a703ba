/*
 * Holds one account-management entry as Gson parses it from JSON; every field is nullable, so a
 * missing key leaves null rather than failing.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class AccountManagementItemDto(
    @SerializedName("iconName") val iconName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("order") val order: Int?,
)
