/*
 * Declares the super hub data operations: fetching the choice form document for an account and
 * product, loading the account detail content, and turning a document string into a URI string.
 */
package com.fenletra.netbank.data.essentialsuper.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.essentialsuper.dto.SuperContentResponse

interface SuperHubRepository {

    suspend fun getSuperChoiceForm(
        accountNumber: String,
        productCode: String
    ): Result<String, ReasonStatus>

    suspend fun getSuperDetailContent(): Result<SuperContentResponse, ReasonStatus>

    suspend fun getDocumentUriData(
        document: String,
        authority: String,
        fileName: String
    ): String
}
