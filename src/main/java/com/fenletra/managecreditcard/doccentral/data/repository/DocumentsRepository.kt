/*
 * Contract for loading an account's document list and a single document, each yielding a Result
 * that carries either the data or a failure Reason.
 */
package com.fenletra.managecreditcard.doccentral.data.repository

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.managecreditcard.doccentral.data.model.DocumentFile
import com.fenletra.managecreditcard.doccentral.data.model.DocumentsResponse

interface DocumentsRepository {

    suspend fun getDocumentsList(
        accountNumberHash: String
    ): Result<DocumentsResponse, Reason>

    suspend fun getDocument(documentId: String): Result<DocumentFile, Reason>
}
