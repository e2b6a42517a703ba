package com.fenletra.managecreditcard.doccentral.business.model

import android.net.Uri

/**
 * Represents what the model can return to the module.
 */
sealed class DocumentsResult {

    /**
     * Represents the result of the list of documents.
     * @param documentsContent this holds the DocumentsContent model
     */
    data class DocumentList(val documentsContent: DocumentsContent) : DocumentsResult()

    /**
     * Represents the result of a single document.
     * @param uri this holds the uri of a document
     */
    data class Document(val uri: Uri) : DocumentsResult()

    /**
     * Represents an error with the module.
     * @param errorMessage this holds the error message
     */
    data class Error(val errorMessage: String = "") : DocumentsResult()

    /**
     * Represents an access error to the module.
     * @param errorMessage this holds the error message
     */
    data class AccessError(val errorMessage: String = "") : DocumentsResult()
}
