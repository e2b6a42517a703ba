/*
 * Serves document lists and single documents cache-first and calls the remote service only on a
 * miss. A successful response with a body is stored in DocumentsCache before it is returned, so
 * the next call for the same key is answered locally. Failures are never cached, so a later call
 * tries the network again. An IOException from the service becomes a generic error Reason, and
 * other exceptions are not caught here.
 */
package com.fenletra.managecreditcard.doccentral.data.repository

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.managecreditcard.doccentral.data.model.DocumentFile
import com.fenletra.managecreditcard.doccentral.data.model.DocumentsResponse
import com.fenletra.managecreditcard.doccentral.data.service.DocumentsService
import retrofit2.Response
import java.io.IOException

class DocumentsRepositoryImpl(
    private val documentsService: DocumentsService,
    private val documentsCache: DocumentsCache
) : DocumentsRepository {
    override suspend fun getDocumentsList(
        accountNumberHash: String
    ): Result<DocumentsResponse, Reason> {
        val documentResponse = documentsCache.getDocumentsForAccount(accountNumberHash)

        return if (documentResponse != null) {
            Result.success(documentResponse, Reason.none())
        } else {
            fetchDocumentList(accountNumberHash)
        }
    }

    override suspend fun getDocument(
        documentId: String
    ): Result<DocumentFile, Reason> {
        val documentResponse = documentsCache.getDocument(documentId)

        return if (documentResponse != null) {
            Result.success(documentResponse, Reason.none())
        } else {
            fetchDocument(documentId)
        }
    }

    private suspend fun fetchDocumentList(
        accountNumberHash: String
    ): Result<DocumentsResponse, Reason> {
        // The catch returns from the whole function, so below this point response always holds a
        // service reply.
        val response = try {
            documentsService.getDocumentsList(accountNumberHash)
        } catch (e: IOException) {
            return Result.failure(ReasonStatus.error())
        }
        // A 2xx reply with a null body falls through to the failure branch, as does any non-2xx
        // reply.
        response.takeIf(Response<*>::isSuccessful)?.run {
            body()?.let { documentsList ->
                documentsCache.addDocumentsList(accountNumberHash, documentsList)
                return Result.success(documentsList, Reason.none())
            }
        }

        // The code is read even for a 2xx reply that has no body. For example, a 200 with no body
        // yields error(), and only 403 maps to forbidden().
        return Result.failure(
            when (response.code()) {
                403 -> ReasonStatus.forbidden()
                else -> ReasonStatus.error()
            }
        )
    }

    private suspend fun fetchDocument(documentId: String):
        Result<DocumentFile, Reason> {
        val response = try {
            documentsService.getDocument(documentId)
        } catch (e: IOException) {
            return Result.failure(ReasonStatus.error())
        }
        response.takeIf(Response<*>::isSuccessful)?.run {
            body()?.let { document ->
                documentsCache.addDocument(document)
                val reason = Reason.none()
                return Result.success(document, reason)
            }
        }

        // Unlike the list path, this failure keeps the HTTP code and message: a 404 becomes
        // ErrorData("404", message), and a 200 with no body becomes ErrorData("200", message).
        return Result.failure(
            ReasonStatus(
                ReasonStatus.Status.ERROR,
                ReasonStatus.ErrorData(response.code().toString(), response.message())
            )
        )
    }
}
