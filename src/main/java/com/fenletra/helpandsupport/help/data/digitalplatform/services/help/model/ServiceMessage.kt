package com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model

import Na.c_2

/**
 * Enabled is non-nullable Boolean, unlike the nullable text fields beside it.
 */
data class ServiceMessage(
    @c_2("message")
    val message: String?,

    @c_2("actionUri")
    val actionUri: String?,

    @c_2("key")
    val key: String?,

    @c_2("enabled")
    val enabled: Boolean
)
