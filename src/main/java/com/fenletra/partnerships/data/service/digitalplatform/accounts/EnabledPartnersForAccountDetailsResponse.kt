package com.fenletra.partnerships.data.service.digitalplatform.accounts

import Na.c_2

/**
 * Null when the key is absent, which is distinct from an empty list.
 */
data class EnabledPartnersForAccountDetailsResponse(
    @field:c_2("enabledPartners") val enabledPartners: List<String>?,
)
