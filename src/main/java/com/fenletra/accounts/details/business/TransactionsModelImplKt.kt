/*
 * Holds an account rule for showing categories and a raw-value string constant.
 */
package com.fenletra.accounts.details.business

import com.fenletra.netbank.domain.Account

fun Account.shouldAddCategory(
    isInFallBackExperience: Boolean
) = !isInFallBackExperience && hasCategory

const val OVERDRAW_RAW_VALUE = "overdraw_fee"
