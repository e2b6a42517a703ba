package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * Claims may be null when the key is absent, not only empty.
 */
data class ApprovedRequest (
    @field:c_2("claims")
    var claims: List<String>?
)
