/*
 * Contract for loading the content shown on the delete-token page.
 */
package com.fenletra.paymentcredentialmanagement.data.repository

import com.fenletra.paymentcredentialmanagement.data.service.model.DeleteTokenContentResponse

interface TokenManagementContentRepository {

    suspend fun getDeleteTokenContent(): DeleteTokenContentResponse
}
