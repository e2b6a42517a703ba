/*
 * Defines a Retrofit interface for the content service. Every method posts to the same AEM_PATH
 * URL, and the CQ5CopyRequest body selects the content, so only the declared response type differs
 * per method. Callers must pair each method with the matching content path. Because the return
 * type is Response, non-2xx replies arrive as unsuccessful responses rather than exceptions.
 */
package com.fenletra.profile.service

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.profile.service.model.AccountAddressValidationMessages
import com.fenletra.profile.service.model.CommsecMessages
import com.fenletra.profile.service.model.ContactDetailsActionItem
import com.fenletra.profile.service.model.JointAccountMessage
import com.fenletra.profile.service.model.MultipleTile
import com.fenletra.profile.service.model.MultipleTileEntryPoints
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactDetailsEntryPointsService {
    /**
     * The repository sends its entry-points path here and caches the whole response for the home,
     * postal and name lookups.
     */
    @POST(AEM_PATH)
    suspend fun getAEMContent(
        @Body
        cQ5CopyRequest: CQ5CopyRequest
    ): Response<MultipleTileEntryPoints>

    /**
     * Parsed as a single action item; the repository uses it with the message-us content path.
     */
    @POST(AEM_PATH)
    suspend fun getAEMActionContent(
        @Body
        cQ5CopyRequest: CQ5CopyRequest
    ): Response<ContactDetailsActionItem>

    /**
     * The body path is whatever link the caller supplies, so it can be null.
     */
    @POST(AEM_PATH)
    suspend fun getMultipleTileContent(
        @Body
        cQ5CopyRequest: CQ5CopyRequest
    ): Response<MultipleTile>

    @POST(AEM_PATH)
    suspend fun getEditabilityMessages(
        @Body
        cQ5CopyRequest: CQ5CopyRequest
    ): Response<AccountAddressValidationMessages>

    @POST(AEM_PATH)
    suspend fun getJointAccountMessage(
        @Body
        cQ5CopyRequest: CQ5CopyRequest
    ): Response<JointAccountMessage>

    @POST(AEM_PATH)
    suspend fun getCommsecMessages(
        @Body
        cQ5CopyRequest: CQ5CopyRequest
    ): Response<CommsecMessages>
}
