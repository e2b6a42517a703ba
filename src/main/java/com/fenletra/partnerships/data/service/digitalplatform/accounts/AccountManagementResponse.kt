/*
 * Holds a parsed account management payload with a title, a product identifier and sections,
 * leaving null any key the JSON omits.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.AccountManagementSectionDto

data class AccountManagementResponse(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("productId") val productId: String?,
    @field:SerializedName("sections") val sections: List<AccountManagementSectionDto>?,
)
