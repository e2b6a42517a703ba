package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Both timestamps are nullable strings, kept unparsed; absent keys leave null.
 */
data class Timestamps(
    @field:c_2("compositionTimestamp") val compositionTimestamp: String?,
    @field:c_2("industryTimestamp") val industryTimestamp: String?
)
