package com.fenletra.netbank.intelligentfrictionpayments.data.model

import Na.c_2

/**
 * The report-scam link is a plain string, unlike the other fields, which are Label objects with
 * text and accessibility.
 */
data class PaymentCancelledContent(
    @c_2("title") val title: Label?,
    @c_2("body") val body: Label?,
    @c_2("okAction") val okAction: Label?,
    @c_2("reportScamAction") val reportScamAction: Label?,
    @c_2("reportScamLink") val reportScamLink: String?
)
