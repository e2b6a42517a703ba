package com.fenletra.digtalidentity.data.service.kit

import Jg.a_2
import Jg.f_2
import Jg.o
import Jg.t_2

import com.fenletra.digtalidentity.data.service.kit.model.NetworkAccountDetails
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitConfirmationResponse
import com.fenletra.digtalidentity.data.service.kit.model.YouthSaverAccountsRequest

interface KitService {

    /**
     * The path starts with a slash, so it resolves from the host root rather than from any base
     * path.
     */
    @o("/everyday-banking/xapi/edb-digi-id-services/v1/consents")
    suspend fun submitYouthSaverAccountConsents(@a_2 youthSaverAccountsRequest: YouthSaverAccountsRequest) : NetworkKitConfirmationResponse

    /**
     * ClientId and RequestUri go as query parameters; both are non-null and must be supplied.
     */
    @f_2("/everyday-banking/xapi/edb-digi-id-services/v1/auth/claims")
    suspend fun getKitAccountDetails(
        @t_2(value = "ClientId") clientId: String,
        @t_2(value = "RequestUri") requestUri: String
    ): NetworkAccountDetails
}
