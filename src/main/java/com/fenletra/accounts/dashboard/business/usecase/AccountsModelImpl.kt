package com.fenletra.accounts.dashboard.business.usecase

private const val PROFILE_PERSONAL = "PERSONAL"
private const val PROFILE_BUSINESS = "BUSINESS"
/**
 * Profile and separator values kept private to this file.
 */
private const val SEPARATOR = ","
