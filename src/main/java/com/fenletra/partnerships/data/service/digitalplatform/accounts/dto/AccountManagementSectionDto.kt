/*
 * Groups a titled, ordered list of AccountManagementItemDto entries; the list itself is null when
 * the JSON omits items.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class AccountManagementSectionDto(
    @SerializedName("sectionTitle") val sectionTitle: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("items") val items: List<AccountManagementItemDto>?,
)
