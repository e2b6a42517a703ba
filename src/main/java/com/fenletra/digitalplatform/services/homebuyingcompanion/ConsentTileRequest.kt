package com.fenletra.digitalplatform.services.homebuyingcompanion

import Na.c_2

/**
 * Defaults to null so the request can be built with no content path.
 */
data class ConsentTileRequest(
    @c_2("contentNodePath") var contentNodePath: String? = null
)
