package com.fenletra.netbank.intelligentfrictionpayments.data.model

import Na.c_2

/**
 * Every field is nullable, so any key may be absent from the payload; the c_2 names must match the
 * JSON keys exactly.
 */
data class Intent(
    @c_2("id") val id: String?,
    @c_2("order") val order: Int?,
    @c_2("text") val text: String?,
    @c_2("accessibility") val accessibility: String?,
    @c_2("analyticsTag") val analyticsTag: String?
)
