package com.fenletra.managecreditcard.doccentral.business

import com.fenletra.managecreditcard.doccentral.business.model.DocumentDetails
import com.fenletra.managecreditcard.doccentral.data.model.DocumentAttributes

/**
 * Represents a contract for mapping between data and business entities in documents management,
 * supporting the transformation of various document information between different layers of the application.
 * This includes converting detailed data attributes of documents into business model entities.
 */
interface DocumentsMapper {
    /**
     * Converts a [DocumentAttributes] object to a [DocumentDetails] model.
     *
     * @param documentAttributes The [DocumentAttributes] object containing the document data from the API response.
     * @return A [DocumentDetails] model representing the document details.
     *
     * @returns The mapped [DocumentDetails] model.
     */
    fun mapToDocumentDetails(documentAttributes: DocumentAttributes): DocumentDetails
}
