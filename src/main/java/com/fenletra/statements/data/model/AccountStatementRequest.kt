package com.fenletra.statements.data.model

import Na.c_2

/**
 * isOnboarding is false unless the caller sets it.
 */
internal data class AccountStatementRequest(
    @c_2("accountNumber")
    val accountNumber: String,

    @c_2("productCode")
    val productCode: String,

    @c_2("isOnboarding")
    val isOnboarding: Boolean = false
)
