package com.fenletra.managecreditcard.doccentral.business.model

/**
 * Represents the details of a document.
 * @param name this holds the name of the document
 * @param creationDate this holds the date the document was created
 * @param isPDF this holds if the document is a PDF
 * @param documentReference this holds the documentID for the document
 */
data class DocumentDetails(
    val name: String,
    val creationDate: String,
    val isPDF: Boolean,
    val documentReference: String
)
