package com.fenletra.digitalplatform.services.passwordmanagement

import Na.c_2

/**
 * Either screen may be absent from the content document; callers handle null independently.
 */
internal data class PasswordManagementContent(
    @c_2("createPasswordScreen")
    val createPasswordScreen: CreatePasswordScreen?,
    @c_2("reenterPasswordScreen")
    val reenterPasswordScreen: ReenterPasswordScreen?
)
