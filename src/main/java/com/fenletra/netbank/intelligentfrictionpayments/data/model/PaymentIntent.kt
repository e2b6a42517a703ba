package com.fenletra.netbank.intelligentfrictionpayments.data.model

import Na.c_2

/**
 * Nullable fields; an absent title or body arrives as null rather than failing.
 */
data class PaymentIntent(
    @c_2("title") val title: Label?,
    @c_2("body") val body: Label?,
    @c_2("analyticsTag") val analyticsTag: String?
)
