package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * documents and validationMessages are non-nullable, but the three CTAs are nullable, so callers
 * must handle absent buttons.
 */
data class ReviewScanDetails(
    @c_2("documents") val documents: List<ReviewScanDocument>,
    @c_2("validationMessages") val validationMessages: ValidationMessages,
    @c_2("confirmCTA") val confirmCTA: Cta?,
    @c_2("editDetailsCTA") val editDetailsCTA: Cta?,
    @c_2("scanAgainCTA") val scanAgainCTA: Cta?
)
