package com.fenletra.digitalplatform.services.passwordmanagement

import Na.c_2

/**
 * Every field is nullable, so screens must supply fallback text for missing content.
 */
internal data class CreatePasswordScreen(
    @c_2("description")
    val description: String?,
    @c_2("placeholder")
    val placeholder: String?,
    @c_2("title")
    val title: String?,
    @c_2("hintMessage")
    val hintMessage: String?
)
