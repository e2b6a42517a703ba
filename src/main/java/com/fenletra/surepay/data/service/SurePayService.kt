package com.fenletra.surepay.data.service

import Jg.a_2
import Jg.f_2
import Jg.i_2
import Jg.o

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.surepay.data.service.onboarding.SurePayEligibilityResponse
import com.fenletra.surepay.data.service.onboardingcontent.SurePayContentResponse

import retrofit2.Response

interface SurePayService {

    /**
     * Account number goes in a header; returns the raw Response so the repository can check status
     * and body.
     */
    @f_2("digital/instalmentplans/api/InstalmentPlans/eligibletransactions")
    suspend fun getSurePayEligibility(@i_2("accountnumber") accountNumber: String?): Response<SurePayEligibilityResponse>

    @o("retail/contentservice.edge/v1/content")
    suspend fun getSurePayContent(
        @a_2 contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_PATH_SUREPAY_CONTENT)
    ): Response<SurePayContentResponse>

    companion object {
        // Still the default for getSurePayContent, so removing it changes that call.
        @Deprecated("Use remote content instead of hard coded content service")
        const val AEM_PATH_SUREPAY_CONTENT =
            "content/api/app/instalment-plans-native-landing/externalized-content/v1-0/content.jsoncnt.json"
    }

}
