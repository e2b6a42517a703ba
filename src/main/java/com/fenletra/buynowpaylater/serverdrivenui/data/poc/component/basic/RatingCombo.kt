package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import Na.c_2

/**
 * Same shape as RadioCombo, with fields declared in reverse order; the c_2 keys decide mapping.
 */
data class RatingCombo(
    @c_2("values")
    val values: List<String>?,
    @c_2("key")
    val key: String?,
)
