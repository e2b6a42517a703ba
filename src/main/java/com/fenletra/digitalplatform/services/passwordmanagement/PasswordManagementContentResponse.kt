package com.fenletra.digitalplatform.services.passwordmanagement

import Na.c_2
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors defaults to null when the response omits it, and the content document can be null
 * alongside errors.
 */
internal data class PasswordManagementContentResponse(
    @c_2("Errors")
    val errors: List<CQ5Error>? = null,
    @c_2("ContentDocument")
    val contentDocument: PasswordManagementContent?
)
