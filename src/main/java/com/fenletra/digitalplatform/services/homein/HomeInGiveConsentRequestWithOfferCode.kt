package com.fenletra.digitalplatform.services.homein

import Na.c_2

/**
 * Same as HomeInGiveConsentRequest, plus a required offer code sent alongside.
 */
data class HomeInGiveConsentRequestWithOfferCode(
    @c_2("homeLoanApplicationNumber")
    val homeLoanApplicationNumber: String,
    @c_2("homeLoanOfferCode")
    val homeLoanOfferCode: String
)
