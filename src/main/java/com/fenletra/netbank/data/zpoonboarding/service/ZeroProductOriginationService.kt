/*
 * Declares the suspending calls that onboarding code uses to create a customer record, fetch
 * content, check journey status and call createNetBankId, with no HTTP binding.
 * DHPZeroProductOriginationService adds the Retrofit annotations, so callers of this interface
 * never see them.
 */
package com.fenletra.netbank.data.zpoonboarding.service

import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCifRequest
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCreateCifResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCreateNetBankResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoJourneyRequest
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoJourneyResponse
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoNetBankRequest
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.zpoonboarding.data.api.service.model.ZPOContentResponse

import retrofit2.Response

interface ZeroProductOriginationService {

    /**
     * createCif takes no token, while the journey and ID calls both need idpToken.
     */
    suspend fun createCif(request: ZpoCifRequest): Response<ZpoCreateCifResponse>

    suspend fun getZPOAemContent(cQ5CopyRequest: CQ5CopyRequest): ZPOContentResponse

    suspend fun getZPOJourneyStatus(
        zpoJourneyRequest: ZpoJourneyRequest,
        idpToken: String
    ): Response<ZpoJourneyResponse>

    /**
     * idpToken and plmId are both String, so swapping them at a call site still compiles but sends
     * the token as the path segment.
     */
    suspend fun createNetBankId(
        request: ZpoNetBankRequest,
        idpToken: String,
        plmId: String
    ): Response<ZpoCreateNetBankResponse>
}
