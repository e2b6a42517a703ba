package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Every field is nullable, so a response may omit any of them.
 */
data class AlertSection(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("primaryButton")
    val primaryButton: String?,
    @c_2("secondaryButton")
    val secondaryButton: String?
)
