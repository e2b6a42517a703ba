package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Holds only proxyDetails, which may be null when the content document omits it.
 */
data class CommSecProxyDocument(
    @field:c_2("proxyDetails")
    val proxyDetails: CommSecProxyDetails?,
)
