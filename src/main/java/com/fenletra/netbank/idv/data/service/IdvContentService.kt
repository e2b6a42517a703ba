/*
 * Contract for a suspending call that turns a CQ5CopyRequest into an IdvContentResponse.
 */
package com.fenletra.netbank.idv.data.service

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.idv.data.service.model.IdvContentResponse

interface IdvContentService {
    suspend fun getIdvContent(cQ5CopyRequest: CQ5CopyRequest): IdvContentResponse
}
