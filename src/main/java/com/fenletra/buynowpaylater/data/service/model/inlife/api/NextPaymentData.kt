package com.fenletra.buynowpaylater.data.service.model.inlife.api

import Na.c_2

/**
 * Every field is nullable, so a missing key leaves it null rather than failing the whole parse.
 * The instalment ids list may be null as well as empty.
 */
public data class NextPaymentData(
    @c_2("heading") val heading: String?,
    @c_2("cellStyle") val cellStyle: CellStyle?,
    @c_2("total") val total: String?,
    @c_2("subheading") val subheading: String?,
    @c_2("subheadingIcon") val subheadingIcon: IconType?,
    @c_2("subheadingStyle") val subheadingStyle: NextPaymentHeadingStyle?,
    @c_2("paymentInstalmentIds") val paymentInstalmentIds: List<InstalmentId>?,
    @c_2("overdueSubheadingPayNow") val overdueSubheadingPayNow: String?,
    @c_2("gracePeriodPayNow") val gracePeriodPayNow: String?,
)
