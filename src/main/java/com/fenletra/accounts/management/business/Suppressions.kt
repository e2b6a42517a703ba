package com.fenletra.accounts.management.business

/**
 * Names of the static-analysis rules this package suppresses, for use in @Suppress.
 */
object Suppressions {
    const val LONG_PARAMETER_LIST = "LongParameterList"
}
