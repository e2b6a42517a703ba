package com.fenletra.netbank.business.login

/**
 * Names of the static-analysis rules this package suppresses, for use in suppression annotations.
 */
object Suppressions {
    const val LongParameterList = "LongParameterList"
    const val BroadCatch = "BroadCatch"
}
