package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Both sections are optional, so either or both may be null.
 */
data class DigitalLoanInfoResponse(
    @c_2("digitalApplicationInfo")
    val digitalApplicationInfo: DigitalApplicationInfo?,

    @c_2("digitalApplicationSupportInfo")
    val digitalApplicationSupportInfo: DigitalApplicationSupportInfo?
)
