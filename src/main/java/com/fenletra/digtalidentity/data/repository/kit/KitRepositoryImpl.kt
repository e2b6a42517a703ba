/*
 * Implements KitRepository as a thin pass-through. Account lookup and consent submission go to
 * KitService, while screen copy comes from KitAemService and is requested by a fixed content path.
 * Nothing is cached or caught, so each call reaches the network and any exception the services
 * throw goes to the caller unchanged.
 */
package com.fenletra.digtalidentity.data.repository.kit

import com.fenletra.digtalidentity.data.service.kit.KitAemService
import com.fenletra.digtalidentity.data.service.kit.KitService
import com.fenletra.digtalidentity.data.service.kit.model.NetworkAccountDetails
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitConfirmationResponse
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitContent
import com.fenletra.digtalidentity.data.service.kit.model.SessionDetails
import com.fenletra.digtalidentity.data.service.kit.model.YouthSaverAccounts
import com.fenletra.digtalidentity.data.service.kit.model.YouthSaverAccountsRequest
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.digtalidentity.data.service.digiid.model.DigitalIdentityErrorPagesResponse
import javax.inject.Inject

/**
 * Both services arrive through the injected constructor; with no scope annotation here, each
 * injection point may receive a fresh instance.
 */
class KitRepositoryImpl @Inject constructor(
    private val aemService: KitAemService,
    private val kitService: KitService,
) : KitRepository {
    override suspend fun getAccountDetails(clientId: String, requestUri: String): NetworkAccountDetails {
        return kitService.getKitAccountDetails(clientId = clientId, requestUri = requestUri)
    }

    override suspend fun getKitContent(): NetworkKitContent {
        return aemService.getKitContent(CQ5CopyRequest(AEM_PATH))
    }

    /**
     * Same request shape as getKitContent, but it points at KIT_ERRORS_AEM_PATH and is parsed into
     * the shared digital identity error pages model.
     */
    override suspend fun getKitErrorPagesContent(): DigitalIdentityErrorPagesResponse {
        return aemService.getKitErrorContent(CQ5CopyRequest(KIT_ERRORS_AEM_PATH))
    }

    override suspend fun submitYoutSaverAccounts(
        youthSaverAccountList: List<Pair<String, String>>,
        sessionID: String,
        flowId: String,
        pickupReferenceId: String
    ): NetworkKitConfirmationResponse {

        // The three IDs go into one session block, and each pair becomes an account with first as
        // bsb and second as accountNumber, keeping list order. For example, ("123-456",
        // "00001234") gives bsb "123-456" and accountNumber "00001234". An empty list still sends
        // a request with no accounts.
        return kitService.submitYouthSaverAccountConsents(
            youthSaverAccountsRequest = YouthSaverAccountsRequest(
                session = SessionDetails(
                    flowId = flowId,
                    pickupReferenceId = pickupReferenceId,
                    sessionId = sessionID,
                ),
                youthSaverAccounts = youthSaverAccountList.map { pair ->
                    YouthSaverAccounts(
                        bsb = pair.first,
                        accountNumber = pair.second
                    )
                },
            )
        )
    }

    /**
     * Paths handed to CQ5CopyRequest; changing either one changes which copy the kit screens
     * receive.
     */
    private companion object {
        const val AEM_PATH: String = "content/api/app/digital-identity/kitcontent/kit-consent.jsoncnt.json"
        const val KIT_ERRORS_AEM_PATH: String =
            "content/api/app/digital-identity/kitcontent/kit-consent-error.jsoncnt.json"
    }
}
