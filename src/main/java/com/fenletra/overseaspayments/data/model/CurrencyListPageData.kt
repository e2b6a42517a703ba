package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * The heading key is mapped to pageHeading and is nullable.
 */
data class CurrencyListPageData(
    @c_2("heading")
    val pageHeading: String?
)
