package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Holds one optional entry per pairing of refinance or purchase with started or submitted, plus a
 * shared header. Any of these may be null.
 */
data class DigitalApplicationInfo(
    @c_2("header")
    val header: String?,

    @c_2("refinanceStarted")
    val refinanceStarted: DigitalApplicationCta?,

    @c_2("refinanceSubmitted")
    val refinanceSubmitted: DigitalApplicationCta?,

    @c_2("purchaseStarted")
    val purchaseStarted: DigitalApplicationCta?,

    @c_2("purchaseSubmitted")
    val purchaseSubmitted: DigitalApplicationCta?
)
