package com.fenletra.netbank.idv.business.model

/**
 * scanningMessages is keyed by DocScanAlert, so each alert maps to at most one message and may
 * have none.
 */
data class DocumentScanContent(
    val title: String,
    val description: String,
    val scanningMessages: Map<DocScanAlert, String>
) {

    // This enum class represents the alert that can trigger showing during document scanning.
    // Each alert is associated with a specific alert message
    enum class DocScanAlert {
        DOCUMENT_TILTED,
        DOCUMENT_TOO_FAR,
        DOCUMENT_TOO_CLOSE,
        DOCUMENT_NOT_DETECTED,
        DOCUMENT_GLARE_DETECTED
    }
}
