package com.fenletra.buynowpaylater.data.service.model.inlife.content

import Na.c_2

/**
 * Each header and subheading pair for one error case comes from separate keys. Every text is
 * nullable, so one case may have a header without a subheading.
 */
data class SpendCapErrorsContent(
    @c_2("newCapSameAsCurrentCapSubHeading")
    val newCapSameAsCurrentCapSubHeadingText: String?,
    @c_2("newCapSameAsCurrentCapHeader")
    val newCapSameAsCurrentCapHeaderText: String?,
    @c_2("capSetAtMinimumSubHeading")
    val capSetAtMinimumSubHeadingText: String?,
    @c_2("capSetAtMinimumHeader")
    val capSetAtMinimumHeaderText: String?,
    @c_2("capDisabledHeader")
    val capDisabledHeader: String?,
    @c_2("capDisabledDescription")
    val capDisabledDescription: String?
)
