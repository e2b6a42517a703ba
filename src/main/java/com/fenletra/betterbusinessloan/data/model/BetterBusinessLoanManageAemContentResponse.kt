package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Each section may be absent in the response, so callers must handle null.
 */
data class BetterBusinessLoanManageAemContentResponse(
    @c_2("productInfoSection")
    val productInfoSection: ProductInfoSection?,
    @c_2("manageLoanSection")
    val manageLoanSection: ManageLoanSection?,
    @c_2("errorScreen")
    val errorScreen: ErrorResponse?
)
