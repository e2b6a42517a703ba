package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Copy for the result screen; every field is nullable and may be missing.
 */
data class RepaymentResultScreen(
    @c_2("labelHeading")
    val labelHeading: String?,
    @c_2("buttonTitle")
    val buttonTitle: String?,
    @c_2("labelDetails")
    val labelDetails: String?
)
