/*
 * Implements the document upload repository by forwarding every call, with its arguments
 * unchanged, to the document upload service, with no mapping, caching or error handling added.
 */
package com.fenletra.repository.documentupload

import com.fenletra.digitalplatform.services.documentupload.DocumentUploadService
import com.fenletra.digitalplatform.services.documentupload.UploadPageArguments
import okhttp3.MultipartBody

class DocumentUploadRepositoryImpl(
    private val documentService: DocumentUploadService
) : DocumentUploadRepository {

    /**
     * Expression bodies take their return types from the service, so each service signature must
     * keep matching the interface method it overrides.
     */
    override fun retrieveDocumentChecklist(
        productType: String,
        applicationNumber: String
    ) = documentService
        .retrieveDocumentChecklist(productType, applicationNumber)

    override fun uploadCompletion(
        productType: String,
        applicationNumber: String
    ) = documentService
        .uploadCompletion(productType, applicationNumber)

    override fun uploadPage(
        productType: String,
        applicationNumber: String,
        model: UploadPageArguments,
        document: List<MultipartBody.Part>
    ) = documentService
        .uploadPage(productType, applicationNumber, model, document)

    override fun retrieveProductRules(productType: String) = documentService
        .retrieveProductRules(productType)
}
