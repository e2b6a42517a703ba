package com.fenletra.dto.investmenttradingorigination

import Na.c_2

/**
 * Property names differ from the serialized keys, which are fixed codes.
 */
data class ProxyLink(
    @c_2("EQDDPKT")
    val pocketDeeplinkLink: String?,
    @c_2("EQCDIA")
    val domesticDeepLink: String?,
    @c_2("FMS-B1")
    val everydayInvestingDeepLink: String?
)
