package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2

/**
 * Title and interaction for when a lender is present; both may be null.
 */
data class LenderPresent(
    @c_2("ctaInteraction")
    val ctaInteraction: CtaInteraction?,
    @c_2("title")
    val title: String?
)
