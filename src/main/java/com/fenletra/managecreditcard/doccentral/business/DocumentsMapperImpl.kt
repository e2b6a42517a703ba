package com.fenletra.managecreditcard.doccentral.business

import com.fenletra.managecreditcard.doccentral.business.model.DocumentDetails
import com.fenletra.managecreditcard.doccentral.data.model.DocumentAttributes
import javax.inject.Inject

/**
 * Implements the [DocumentsMapper] interface to map document attributes from data transfer objects
 * to document details used within the business logic.
 *
 * @constructor Initializes a new [DocumentsMapperImpl] with no dependencies.
 */
class DocumentsMapperImpl @Inject constructor() : DocumentsMapper {
    /**
     * Converts a [DocumentAttributes] object to a [DocumentDetails] model.
     *
     * @param documentAttributes The [DocumentAttributes] object containing the document data from the API response.
     * @return A [DocumentDetails] model representing the document details.
     *
     * @returns The mapped [DocumentDetails] model.
     */
    override fun mapToDocumentDetails(documentAttributes: DocumentAttributes): DocumentDetails {
        // Each field must be present. A missing name, scan date, PDF flag or reference throws
        // IllegalArgumentException rather than producing a partial model, so one bad document
        // fails the whole mapping.
        return DocumentDetails(
            requireNotNull(documentAttributes.name),
            requireNotNull(documentAttributes.scanDate),
            requireNotNull(documentAttributes.isPDF),
            requireNotNull(documentAttributes.reference),
        )
    }
}
