package com.fenletra.digtalidentity.data.service.kit.model

import Na.c_2

/**
 * Only number and BSB are sent, identifying each account without name or balance.
 */
data class YouthSaverAccounts(
    @field:c_2("accountNumber")
    val accountNumber: String,
    @field:c_2("bsb")
    val bsb: String
)
