package com.fenletra.managecreditcard.doccentral.business

import android.net.Uri

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.managecreditcard.doccentral.business.model.DocumentsContent
import com.fenletra.managecreditcard.doccentral.business.model.DocumentsGroup
import com.fenletra.managecreditcard.doccentral.business.model.DocumentsResult
import com.fenletra.managecreditcard.doccentral.data.model.DocumentFile
import com.fenletra.managecreditcard.doccentral.data.model.DocumentsResponse
import com.fenletra.managecreditcard.doccentral.data.repository.DocumentsRepository
import com.fenletra.netbank.data.file.document.Base64ToFileProvider
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implements the [DocumentsModel] interface to manage document retrieval and processing for document central features.
 * This class handles operations related to fetching documents from a repository and converting them into structured data.
 *
 * @property documentsRepository Repository for document data operations.
 * @property documentsMapper Mapper for converting response data to business models.
 * @property base64ToFileProvider Utility for converting Base64 document data to file URIs.
 * @constructor Creates a [DocumentsModelImpl] instance with the necessary dependencies.
 */
class DocumentsModelImpl @Inject constructor(
    private val documentsRepository: DocumentsRepository,
    private val documentsMapper: DocumentsMapper,
    private val base64ToFileProvider: Base64ToFileProvider
) : DocumentsModel {
    /**
     * Handles errors from the document retrieval operation.
     *
     * @param response The error result object.
     * @return The error result object with a summarized reason.
     *
     * @returns The [DocumentsResult] representing the error result.
     */
    private fun handleError(response: Result<DocumentsResponse, Reason>): DocumentsResult {
        // An unchecked cast. A reason that is not a ReasonStatus throws ClassCastException, which
        // reaches the catch in getDocuments and becomes a generic Error holding the exception
        // text.
        val reasonStatus = response.reason as ReasonStatus

        return when {
            // Only FORBIDDEN is reported as an access error, with a fixed message. Every other
            // status falls back to an Error carrying the reason's string form.
            reasonStatus.status == ReasonStatus.Status.FORBIDDEN -> DocumentsResult.AccessError("Invalid user access")
            else -> DocumentsResult.Error("${response.reason}")
        }
    }

    /**
     * Saves a document file to local storage and returns the URI.
     *
     * @param authority The authority used for content URI creation.
     * @param documentFile The document details including filename and data in Base64 format.
     * @return The URI of the saved document file, or null if any required field is missing.
     *
     * @returns The URI of the saved document file, or null if any required field is missing.
     */
    private suspend fun saveFile(
        authority: String,
        documentFile: DocumentFile
    ): String? {
        val id = documentFile.documentId
        val name = documentFile.name
        val document = documentFile.document

        // All three fields must be present. Any missing one yields null, which getDocument reports
        // as a save failure instead of writing a file.
        return if (id == null || name == null || document == null) {
            // Error in document
            null
        } else {
            // The result is a URI string that getDocument parses. It may be null, which is treated
            // the same as a missing field.
            base64ToFileProvider.getDocumentUriData(
                documentData = document,
                authority = authority,
                fileName = name
            )
        }
    }

    /**
     * Validates the structure of the document response and converts it into a structured format.
     *
     * @param documentsResponse The response data containing document information.
     * @return The structured document list or error result if validation fails.
     *
     * @returns The [DocumentsResult] representing the structured document list or error result.
     */
    private fun validateResponse(documentsResponse: DocumentsResponse): DocumentsResult {
        val documentGroups = documentsResponse.documentGroups

        // A null group list and an empty one give the same error. This keeps them apart from the
        // case where groups exist but all are empty.
        return if (documentGroups.isNullOrEmpty()) {
            DocumentsResult.Error("No documents available")
        } else {
            // Groups with null or empty document lists are dropped. A blank category becomes null,
            // so callers see either a real category or none.
            val categories = documentGroups
                .filter { it.documents.isNullOrEmpty().not() }
                .map { group -> // Document mapping
                    DocumentsGroup(
                        name = group.category?.takeIf { it.isNotEmpty() },
                        documents = group.documents?.map(documentsMapper::mapToDocumentDetails)
                            ?: emptyList()
                    )
                }

            // Groups existed, but none held documents, so this differs from the "No documents
            // available" case.
            if (categories.isEmpty()) {
                DocumentsResult.Error("No valid documents available")
            } else {
                // Product name and disclosure are required only once at least one document group
                // is valid. If either is missing, requireNotNull throws, which getDocuments turns
                // into an Error.
                DocumentsResult.DocumentList(
                    documentsContent = DocumentsContent(
                        cardName = requireNotNull(documentsResponse.productName),
                        disclosure = requireNotNull(documentsResponse.disclosure),
                        documentGroups = categories
                    )
                )
            }
        }
    }

    /**
     * Retrieves a document from a remote service using the provided document ID and saves it to local storage.
     *
     * @param authority Identifier for the file provider authority, necessary for creating content URIs.
     * @param documentId Identifier for the document to be retrieved.
     * @return A [DocumentsResult] representing the outcome of the document retrieval operation.
     */
    override suspend fun getDocument(
        authority: String,
        documentId: String
    ): DocumentsResult = try {
        val result = documentsRepository.getDocument(
            documentId = documentId
        )
        // A failed result and a successful result with null data both give null here, so both are
        // reported using the result's reason.
        val response = result.takeIf { it.isSuccessful }?.data

        if (response == null) {
            DocumentsResult.Error(result.reason.toString())
        } else {
            val documentUri = saveFile(
                authority = authority,
                documentFile = response
            )

            if (documentUri == null) {
                DocumentsResult.Error("Failed to save document file")
            } else {
                DocumentsResult.Document(
                    uri = Uri.parse(documentUri)
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception becomes an Error, including one from saving the file or parsing the URI.
        // The caller gets a DocumentsResult unless the coroutine is cancelled.
        DocumentsResult.Error("$e")
    }

    /**
     * Retrieves a list of documents associated with a given account number hash.
     *
     * @param accountNumberHash The hash of the account number for which documents are to be retrieved.
     * @return A [DocumentsResult] representing the outcome of the document retrieval operation.
     */
    override suspend fun getDocuments(accountNumberHash: String): DocumentsResult = try {
        val result = documentsRepository.getDocumentsList(
            accountNumberHash = accountNumberHash
        )
        val response = result.takeIf { it.isSuccessful }?.data

        // Unlike getDocument, failures here go through handleError so that a FORBIDDEN status can
        // surface as an AccessError.
        if (response == null) {
            handleError(response = result)
        } else {
            validateResponse(documentsResponse = response)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Exceptions from the repository, the cast in handleError, and requireNotNull in
        // validation or mapping all end up here as an Error.
        DocumentsResult.Error("$e")
    }
}
