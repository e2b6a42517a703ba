package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Dto for reference number provided by Medicare
 *
 * @param title title of the page
 * @param accessibility Accessibility text for the image
 * @param referenceNumber Reference number by Medicare
 * @param confirmCTA CTA for navigating to next screen
 */
data class GetMedicareReferenceNo(
    @c_2("title") val title: String?,
    @c_2("accessibilityTextForImage") val accessibility: String?,
    @c_2("referenceNumber") val referenceNumber: ReferenceNumber,
    @c_2("confirmCTA") val confirmCTA: Cta?
)
