package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import Na.c_2

/**
 * Both theme values are non-null strings, so Kotlin callers must supply dark and light together.
 */
data class AndroidDto(
    @c_2("dark") val dark: String,
    @c_2("light") val light: String,
)
