package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Heading and details for the minimum-repayment explanation page; both may be null.
 */
data class WhatIsMinimumRepaymentPage(
    @c_2("labelHeading")
    val labelHeading: String?,
    @c_2("labelDetails")
    val labelDetails: String?
)
