/*
 * Contract for the kit flow: loading account details, page content and error content, and
 * submitting the chosen youth saver accounts, plus two mutable properties that keep state between
 * calls.
 */
package com.fenletra.netbank.business.digitalidentity.kit

import com.fenletra.netbank.business.digitalidentity.kit.model.KitAccounts
import com.fenletra.netbank.business.digitalidentity.kit.model.KitConfirmationResponse
import com.fenletra.netbank.business.digitalidentity.kit.model.KitContent
import com.fenletra.netbank.business.digitalidentity.kit.model.KitData
import com.fenletra.netbank.business.digitalidentity.model.DigitalIdentityErrorModel

interface KitModel {
    var kitAccountSharing: KitAccounts
    var kitData: KitData?

    suspend fun getAccountDetails(clientId: String, requestUri: String): KitAccounts

    suspend fun getKitContent(): KitContent

    /**
     * Each account is a pair of two strings, sent together with the session, flow and pickup
     * reference IDs.
     */
    suspend fun sendYouthSaverAccounts(
        youthSaverAccountList: List<Pair<String, String>>,
        sessionID: String,
        flowId: String,
        pickupReferenceId: String
    ): KitConfirmationResponse

    suspend fun getKitErrorContent(): DigitalIdentityErrorModel
}
