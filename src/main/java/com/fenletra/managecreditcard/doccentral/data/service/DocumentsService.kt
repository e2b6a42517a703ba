/*
 * Declares the Retrofit endpoints for document central: a list of documents for an account, and
 * one document by id. Both are suspend calls that return the raw Response, so callers check the
 * status themselves.
 */
package com.fenletra.managecreditcard.doccentral.data.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.managecreditcard.doccentral.data.model.DocumentFile
import com.fenletra.managecreditcard.doccentral.data.model.DocumentsResponse

import retrofit2.Response

interface DocumentsService {

    /**
     * Retrofit leaves out the query parameter entirely when accountId is null.
     */
    @GET("xapi/cards/v1/document-central/documents")
    suspend fun getDocumentsList(
        @Query("accountId") accountId: String?
    ): Response<DocumentsResponse>

    @GET("xapi/cards/v1/document-central/documents/{documentId}")
    suspend fun getDocument(
        @Path("documentId") documentId: String?
    ): Response<DocumentFile>
}
