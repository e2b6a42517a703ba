package com.fenletra.netbank.intelligentfrictionpayments.data.model

import Na.c_2

/**
 * The intents list may be null or empty, and each Intent carries its own nullable order value.
 */
data class PaymentIntentContent(
    @c_2("title") val title: Label?,
    @c_2("body") val body: Label?,
    @c_2("intents") val intents: List<Intent>?
)
