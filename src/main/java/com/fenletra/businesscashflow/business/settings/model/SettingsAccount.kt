package com.fenletra.businesscashflow.business.settings.model

/** A single business account with its inclusion status. */
data class SettingsAccount(
    val accountNumber: String,
    /** Whether this account is included */
    val included: Boolean,
)
