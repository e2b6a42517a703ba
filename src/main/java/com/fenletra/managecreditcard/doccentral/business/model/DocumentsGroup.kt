package com.fenletra.managecreditcard.doccentral.business.model

/**
 * Represents a group of documents.
 * @param name this holds the name of a document group.
 * @param documents this holds a list containing all the documents in a document group.
 * */
data class DocumentsGroup(
    val name: String?,
    val documents: List<DocumentDetails>
)
