/*
 * Package-level constants for the stale-balance threshold and the twelve-hour time pattern with
 * its markers.
 */
@file:JvmName("AccountsListItemMapperKt")

package com.fenletra.accounts.dashboard.ui.viewmodel

internal const val DATA_STALE_THRESHOLD_IN_SECONDS = 60L
private const val MAX_TMC_CURRENCIES = 2
const val DATE_FORMAT = "h:mma"
const val DATE_FORMAT_AM = "AM"
const val DATE_FORMAT_PM = "PM"
