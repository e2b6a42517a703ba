/*
 * Sets how many trailing account-number characters a masked account announces.
 */
package com.fenletra.accounts.details.ui.api.customview

internal const val LAST_FOUR_DIGITS = 4
