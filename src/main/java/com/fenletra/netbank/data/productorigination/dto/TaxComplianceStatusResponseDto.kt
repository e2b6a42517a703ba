package com.fenletra.netbank.data.productorigination.dto

import Na.c_2

/**
 * Defaults to false when the value is not supplied.
 */
data class TaxComplianceStatusResponseDto(
    @c_2("isTaxSelfCertified")
    val isTaxSelfCertified: Boolean = false
)
