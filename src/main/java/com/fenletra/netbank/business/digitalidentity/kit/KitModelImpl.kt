/*
 * Implements the kit contract with one repository call per method, and a mapper turns each network
 * result into a business model; the error content goes through the shared digital-identity error
 * mapper instead. Repository failures are not caught, so they reach the caller. The two properties
 * are held here but never set by this class.
 */
package com.fenletra.netbank.business.digitalidentity.kit

import com.fenletra.digtalidentity.data.repository.kit.KitRepository
import com.fenletra.netbank.business.digitalidentity.kit.mapper.KitModelMapper
import com.fenletra.netbank.business.digitalidentity.kit.model.KitAccounts
import com.fenletra.netbank.business.digitalidentity.kit.model.KitConfirmationResponse
import com.fenletra.netbank.business.digitalidentity.kit.model.KitContent
import com.fenletra.netbank.business.digitalidentity.kit.model.KitData
import com.fenletra.netbank.business.digitalidentity.mapper.DigitalIdentityErrorMapper
import com.fenletra.netbank.business.digitalidentity.model.DigitalIdentityErrorModel
import javax.inject.Inject

internal class KitModelImpl @Inject constructor(
    private val repository: KitRepository,
    private val mapper: KitModelMapper,
    private val digitalIdentityErrorMapper: DigitalIdentityErrorMapper
) : KitModel {

    /**
     * Declared lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var kitAccountSharing: KitAccounts
    /**
     * Starts as null, so callers must check it before use.
     */
    override var kitData: KitData? = null

    /**
     * Passes both arguments straight to the repository and maps the result into KitAccounts.
     */
    override suspend fun getAccountDetails(
        clientId: String,
        requestUri: String
    ): KitAccounts {
        return mapper.mapToKitAccountClaims(
            repository.getAccountDetails(clientId, requestUri)
        )
    }

    override suspend fun getKitContent(): KitContent {
        return mapper.mapNetworkModelToBusinessModel(repository.getKitContent())
    }

    override suspend fun getKitErrorContent(): DigitalIdentityErrorModel {
        return digitalIdentityErrorMapper.mapToDigitalIdentityErrorPagesContent(
            repository.getKitErrorPagesContent()
        )
    }

    /**
     * Forwards the list and the IDs unchanged, then maps the repository's reply into a
     * KitConfirmationResponse.
     */
    override suspend fun sendYouthSaverAccounts(
        youthSaverAccountList: List<Pair<String, String>>,
        sessionID: String,
        flowId: String,
        pickupReferenceId: String
    ): KitConfirmationResponse {
        return mapper.mapToConfirmationResponse(
            repository.submitYoutSaverAccounts(
                youthSaverAccountList,
                sessionID,
                flowId,
                pickupReferenceId
            )
        )
    }
}
