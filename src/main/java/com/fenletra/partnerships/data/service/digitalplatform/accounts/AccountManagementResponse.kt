package com.fenletra.partnerships.data.service.digitalplatform.accounts

import Na.c_2
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.AccountManagementSectionDto

/**
 * Every field is nullable, so a response missing title, productId or sections still builds.
 */
data class AccountManagementResponse(
    @field:c_2("title") val title: String?,
    @field:c_2("productId") val productId: String?,
    @field:c_2("sections") val sections: List<AccountManagementSectionDto>?,
)
