package com.fenletra.digitalplatform.services.passwordmanagement

import Na.c_2

/**
 * Keys must match the serialized field names exactly; any field can be null.
 */
internal data class ReenterPasswordScreen(
    @c_2("placeholder")
    val placeholder: String?,
    @c_2("title")
    val title: String?,
    @c_2("passwordMatchError")
    val passwordMatchError: String?
)
