package com.fenletra.managecreditcard.doccentral.business

import com.fenletra.managecreditcard.doccentral.business.model.DocumentsResult

/**
 * Defines the operations for managing document operations within the document central feature.
 * This includes retrieving document lists and individual documents based on account and document identifiers.
 */
interface DocumentsModel {
    /**
     * Retrieves a document from a remote service using the provided document ID and saves it to local storage.
     *
     * @param authority Identifier for the file provider authority, necessary for creating content URIs.
     * @param documentId Identifier for the document to be retrieved.
     * @return A [DocumentsResult] representing the outcome of the document retrieval operation.
     *
     * @returns The [DocumentsResult] representing the outcome of the document retrieval operation.
     */
    suspend fun getDocument(
        authority: String,
        documentId: String
    ): DocumentsResult

    /**
     * Retrieves a list of documents associated with a given account number hash.
     * This operation fetches document information from a remote service and processes it to create a structured list of document groups.
     *
     * @param accountNumberHash The hash of the account number for which documents are to be retrieved.
     * @return A [DocumentsResult] representing the outcome of the document list retrieval operation.
     *
     * @returns The [DocumentsResult] representing the outcome of the document list retrieval operation.
     */
    suspend fun getDocuments(accountNumberHash: String): DocumentsResult
}
