package com.fenletra.digtalidentity.data.repository.kit

import com.fenletra.digtalidentity.data.service.digiid.model.DigitalIdentityErrorPagesResponse
import com.fenletra.digtalidentity.data.service.kit.model.NetworkAccountDetails
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitConfirmationResponse
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitContent

/**
 * Data access for the kit consent flow, covering account details, AEM copy for the consent and
 * error screens, and the youth saver consent submission.
 */
interface KitRepository {
    /**
     *  Fetch account details for the given client and request uri
     * */
    suspend fun getAccountDetails(clientId: String, requestUri: String): NetworkAccountDetails

    /**
     * Get the AEM content for the kit consent flow
     * */
    suspend fun getKitContent(): NetworkKitContent

    /**
     * Get all AEM content required for kit flow error screens
     * */
    suspend fun getKitErrorPagesContent(): DigitalIdentityErrorPagesResponse

    /**
     * Submit the youth saver account consents to the backend
     * */
    suspend fun submitYoutSaverAccounts(
        youthSaverAccountList: List<Pair<String, String>>,
        sessionID: String,
        flowId: String,
        pickupReferenceId: String,
    ): NetworkKitConfirmationResponse
}
