package com.fenletra.smartaccess.ui.nav

import androidx.navigation.NavBackStackEntry

private const val BRANCH_URL = "https://www.bank.example/digital/locate-us/?service=branch"

const val SHOULD_RETRY_KEY = "shouldRetry"

const val ADDRESS_LOOKUP_AEM_PATH = "address-lookup/address-lookup-zeroproduct.jsoncnt.json"

/**
 * Reads and clears the retry flag in one go, so it is consumed once; a later call returns false. A
 * missing entry or unset key also gives false.
 */
fun getShouldRetry(backStackEntry: NavBackStackEntry?): Boolean {
    val previouslyRetried: Boolean? = backStackEntry?.savedStateHandle?.get(SHOULD_RETRY_KEY)
    backStackEntry?.savedStateHandle?.remove<Boolean>(SHOULD_RETRY_KEY)
    return previouslyRetried ?: false
}

private const val EXTRA_FORCE_PIN = "EXTRA_FORCE_PIN"
