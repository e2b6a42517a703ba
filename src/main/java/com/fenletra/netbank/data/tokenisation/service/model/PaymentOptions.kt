package com.fenletra.netbank.data.tokenisation.service.model

import Na.c_2

/**
 * Heading and body have no serialized-name annotation, so they bind by property name.
 */
data class PaymentOptions(
    val heading: String? = null,
    val body: String? = null,

    @c_2("Table")
    val table: List<PaymentOptionsContent> = emptyList(),

    @c_2("Note")
    val note: String? = null
)
