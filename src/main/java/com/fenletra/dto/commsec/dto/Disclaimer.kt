package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Timestamp is kept as an unparsed String, and disclaimerLink may be null or empty.
 */
data class Disclaimer(
    @field:c_2("timestamp")
    val timestamp: String?,
    @field:c_2("body")
    val body: String?,
    @field:c_2("disclaimerLink")
    val disclaimerLink: List<DisclaimerLinks>?,
)
