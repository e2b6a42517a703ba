package com.fenletra.netbank.idv.business.model

/**
 * Document object represents a single document type and whether it is complete
 */
data class Document(
    val documentType: DocumentType,
    val isComplete: Boolean
)
