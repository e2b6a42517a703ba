package com.fenletra.netbank.intelligentfrictionpayments.data.model

import Na.c_2

/**
 * Pairs visible text with a separate accessibility string; either may be null independently.
 */
data class Label(
    @c_2("text") val text: String?,
    @c_2("accessibility") val accessibility: String?
)
