/*
 * Downloads an investment statement PDF through the repository on the IO dispatcher and checks
 * that the HTTP call succeeded and returned a body. It then checks that the body's content subtype
 * is PDF and writes it into a cache subfolder. It returns the saved file's Uri as a string.
 * openPdf takes that string, parses it back into a Uri and launches a chooser for a PDF viewer.
 * Every failure along the way is raised as DocumentErrorException, carrying one of the message
 * constants below.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.model

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.dto.investmentstatements.DocumentFileType
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.repository.investmentstatements.DocumentErrorException
import com.fenletra.repository.investmentstatements.DocumentErrorMessage
import com.fenletra.repository.investmentstatements.InvestmentStatementsRepository
import com.fenletra.storage.CachedDirectoryUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * REQUEST, SAVE and RESPONSE texts are used as the exception message; the CONTENT_TYPE text only
 * ever appears inside DocumentErrorMessage details.
 */
const val DOCUMENT_REQUEST_ERROR_MESSAGE = "Document request failed"
const val DOCUMENT_SAVE_ERROR_MESSAGE = "Document saving failed"
const val DOCUMENT_RESPONSE_ERROR_MESSAGE = "No document body"
const val DOCUMENT_CONTENT_TYPE_ERROR_MESSAGE = "Bad content type"
/**
 * Relative subfolder handed to CachedDirectoryUtils for both clearing and saving, so every
 * download lands in the same folder.
 */
private const val CACHE_FOLDER = "documents/investmentStatements/"

class InvestmentStatementsDocumentProvider @Inject constructor(
    private val investmentRepository: InvestmentStatementsRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val cachedDirectoryUtils: CachedDirectoryUtils,
) {
    /**
     * Builds a VIEW intent typed as PDF and grants read permission on the Uri so the chosen viewer
     * can open the file.
     */
    private fun getPdfIntent(path: Uri): Intent =
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(path, "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

    /**
     * Returns the Uri of the written file or throws. A null content type, or a null result from
     * saveFile, skips the inner return and reaches the final throw, which reports the content-type
     * detail in both cases.
     */
    private fun saveDocument(
        responseBody: ResponseBody,
        document: InvestmentStatementsStateDocument,
    ): Uri {

        responseBody.contentType()?.let { contentType ->
            if (!contentType.subtype.equals(DocumentFileType.PDF.value)) {
                throw DocumentErrorException(
                    message = DOCUMENT_SAVE_ERROR_MESSAGE,
                    details = DocumentErrorMessage(message = DOCUMENT_CONTENT_TYPE_ERROR_MESSAGE),
                )
            }

            try {
                // The folder is cleared before each save, so files from earlier downloads are
                // removed first.
                cachedDirectoryUtils.clearCachedDirectory(CACHE_FOLDER)

                cachedDirectoryUtils.saveFile(
                    source = responseBody.source(),
                    subFolder = CACHE_FOLDER,
                    fileName = document.documentFileName,
                )?.let {
                    // Non-local return: this leaves saveDocument directly from inside the let
                    // lambdas.
                    return it
                }
            } catch (ex: IOException) {
                // Only IO, IllegalArgument and Security exceptions are wrapped; any other
                // exception escapes unwrapped.
                throw DocumentErrorException(DOCUMENT_SAVE_ERROR_MESSAGE, ex)
            } catch (ex: IllegalArgumentException) {
                throw DocumentErrorException(DOCUMENT_SAVE_ERROR_MESSAGE, ex)
            } catch (ex: SecurityException) {
                throw DocumentErrorException(DOCUMENT_SAVE_ERROR_MESSAGE, ex)
            }
        }

        throw DocumentErrorException(
            message = DOCUMENT_SAVE_ERROR_MESSAGE,
            details = DocumentErrorMessage(message = DOCUMENT_CONTENT_TYPE_ERROR_MESSAGE),
        )
    }

    /**
     * Runs the fetch and the file write on the IO dispatcher and returns the saved Uri as a
     * string, which openPdf expects later.
     */
    suspend fun loadStatementPdfData(
        accountNumber: String,
        document: InvestmentStatementsStateDocument,
        isClosedAccount: Boolean = false
    ): String = withContext(dispatcherProvider.io) {
        val response = investmentRepository.fetchStatementsDocument(
            accountNumber,
            document.id,
            isClosedAccount
        )
        // A non-2xx response puts the HTTP status message and code, for example 404, into the
        // error details.
        if (response.isSuccessful) {
            // A successful response with a null body is reported with the "No document body"
            // message.
            response.body()?.let { body ->
                saveDocument(body, document).toString()
            } ?: throw DocumentErrorException(message = DOCUMENT_RESPONSE_ERROR_MESSAGE)
        } else {
            throw DocumentErrorException(
                DOCUMENT_REQUEST_ERROR_MESSAGE,
                DocumentErrorMessage(response.message(), response.code()),
            )
        }
    }

    /**
     * Callers must catch ActivityNotFoundException, thrown when no activity can handle the
     * chooser; intentMessage becomes the chooser title.
     */
    @Throws(ActivityNotFoundException::class)
    fun openPdf(context: Context, documentUri: String, intentMessage: String) {
        val uri = Uri.parse(documentUri)

        context.startActivity(
            Intent.createChooser(
                getPdfIntent(uri),
                intentMessage,
            )
        )
    }
}
