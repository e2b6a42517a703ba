package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * Every field is nullable, including the code and the default currency.
 */
data class Country(
    @c_2("code")
    val code: String?,
    @c_2("name")
    val name: String?,
    @c_2("defaultCurrency")
    val defaultCurrency: String?,
)
