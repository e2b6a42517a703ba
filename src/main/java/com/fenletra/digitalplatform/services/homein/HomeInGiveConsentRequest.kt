package com.fenletra.digitalplatform.services.homein

import Na.c_2

/**
 * Application number is non-null; it is the only field sent.
 */
data class HomeInGiveConsentRequest(
    @c_2("homeLoanApplicationNumber")
    val homeLoanApplicationNumber: String
)
