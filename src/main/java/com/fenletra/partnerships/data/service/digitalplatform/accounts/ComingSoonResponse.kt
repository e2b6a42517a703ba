package com.fenletra.partnerships.data.service.digitalplatform.accounts

import Na.c_2

/**
 * Keys mix snake_case "page_title" with camelCase; each annotation string must match the payload
 * exactly.
 */
data class ComingSoonResponse(
    @field:c_2("page_title") val pageTitle: String?,
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("buttonLabel") val buttonLabel: String?,
    @field:c_2("buttonUrl") val buttonUrl: String?,
    @field:c_2("imageUrl") val imageUrl: String?,
)
