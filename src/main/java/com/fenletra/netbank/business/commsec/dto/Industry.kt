package com.fenletra.netbank.business.commsec.dto

/**
 * Both fields are nullable, so callers must handle a missing name or percentage.
 */
internal data class Industry(
    val industryName : String?,
    val percentage : String?
)
