package com.fenletra.digitalplatform.services.homein

import Hg.d_2

import Jg.a_2
import Jg.f_2
import Jg.i_2
import Jg.o

import ad.y_2

import pd.u_2

interface HomeInService {

    /**
     * Application number is sent as a query value, not in a body.
     */
    @f_2("/retail/HomeIn/consent")
    fun retrieveConsent(
        @i_2("homeLoanApplicationNumber") homeLoanApplicationNumber: String
    ): y_2<d_2<HomeRetrieveConsentResponse>>

    @o("/retail/HomeIn/consent")
    fun giveConsent(@a_2 body: HomeInGiveConsentRequest?): y_2<d_2<u_2>>

    /**
     * Both overloads post to the same onboard path; the body type decides which one is used.
     */
    @o("/retail/HomeIn/consent/onboard")
    suspend fun consentOnboarding(@a_2 body: HomeInGiveConsentRequest?): HomeInOnboardingResponse

    @o("/retail/HomeIn/consent/onboard")
    suspend fun consentOnboarding(@a_2 body: HomeInGiveConsentRequestWithOfferCode?):
        HomeInOnboardingResponse
}
