package com.fenletra.accounts.management.data.model

import Na.c_2

/**
 * A plain class, so it gets no generated equals, copy or toString.
 */
class PreferredRepaymentAccount(
    @c_2("hashedAccountNumber")
    val hashedAccountNumber: String?
)
