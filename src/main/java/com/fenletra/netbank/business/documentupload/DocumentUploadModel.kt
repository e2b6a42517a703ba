/*
 * Turns a document's stored image files into one multipart upload and reports the outcome as a
 * boolean callback. uploadDocument first runs prepareDocument, which decrypts every file on the IO
 * scheduler and collects the bytes as named pages on the main thread. Only when all decrypts have
 * ended does it hand an UploadDocument on. uploadPages then builds the multipart parts and sends
 * them in a single repository call. uploadCompleted is a separate Single that the caller
 * subscribes to and schedules itself.
 */
package com.fenletra.netbank.business.documentupload

import android.annotation.SuppressLint
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.documentupload.UploadPageArguments
import com.fenletra.digitalplatform.services.documentupload.UploadPageResponse
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.repository.documentupload.DocumentUploadRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class DocumentUploadModel(
    private val documentUploadRepository: DocumentUploadRepository,
    private val resultHandler: DpRetrofitResultHandler,
    private val documentImageProcessor: ImageProcessor
) {
    /**
     * Builds the name from documentValue, the one-based page index and the source file's
     * extension, so index 0 of "scan.jpg" gives "<documentValue>_1.jpg".
     */
    private fun getUploadFileName(document: Document, index: Int, fileName: String): String {
        return "${document.documentValue}_${index + 1}.${File(fileName).extension}"
    }

    @SuppressLint("CheckResult")
    private fun prepareDocument(document: Document, onDone: (UploadDocument) -> Unit) {
        // These three locals are shared by every per-file subscription, and observeOn(mainThread)
        // keeps all their updates on one thread; pages are appended in decrypt-completion order,
        // not file order, but each name keeps its index.
        val pages = mutableListOf<Page>()
        var finishedCount = 0
        var anyFailed = false

        // Without this return no doFinally would ever run for zero files, so onDone would never be
        // called; here it runs synchronously on the caller's thread.
        if (document.imageFileNames.isEmpty()) {
            onDone(UploadDocument(pages))
            return
        }

        // All files are decrypted at the same time, one subscription each, and the returned
        // disposables are not kept.
        document.imageFileNames.forEachIndexed { index, fileName ->
            documentImageProcessor.decryptImage(fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // onDone fires once every file's decrypt has finished; if any failed, the
                    // pages list is emptied so the document is not uploaded incomplete.
                    finishedCount++
                    if (finishedCount == document.imageFileNames.size) {
                        if (anyFailed) {
                            pages.clear()
                        }
                        onDone(UploadDocument(pages))
                    }
                }.subscribe({ imageByteArray ->
                    pages.add(
                        Page(
                            getUploadFileName(document, index, fileName),
                            imageByteArray
                        )
                    )
                }, {
                    // A failed decrypt is logged and marks the whole document as failed.
                    anyFailed = true
                    Timber.d(it)
                })
        }
    }

    @SuppressLint("CheckResult")
    private fun uploadDocumentInternal(
        applicationNumber: String,
        applicationProductType: String,
        categoryId: String,
        documentTypeCode: String,
        description: String,
        uploadDocument: UploadDocument,
        onDone: (isSuccess: Boolean) -> Unit
    ) {
        // The arguments are positional: description, then document type code, then category.
        val args = UploadPageArguments(
            description,
            documentTypeCode,
            categoryId
        )

        // Both a result that is not successful and an error in the stream report false, so onDone
        // runs once either way on the main thread.
        uploadPages(uploadDocument.pages, args, applicationNumber, applicationProductType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccessful) {
                    onDone(true)
                } else {
                    onDone(false)
                }
            }, {
                onDone(false)
            })
    }

    private fun uploadPages(
        pages: List<Page>,
        uploadPageArguments: UploadPageArguments,
        applicationNumber: String,
        applicationProductType: String
    ): Single<Result<UploadPageResponse, ReasonStatus>> {
        // Every page becomes a form part under the same field name "upload", and all of them go in
        // one request.
        val upload = mutableListOf<MultipartBody.Part>()

        pages.forEach {
            val requestBody: RequestBody = it.bytes.toRequestBody("image/*".toMediaTypeOrNull())
            upload.add(MultipartBody.Part.createFormData("upload", it.filename, requestBody))
        }

        // The repository takes product type before application number, the reverse of this
        // method's parameter order.
        return documentUploadRepository.uploadPage(
            applicationProductType,
            applicationNumber,
            uploadPageArguments,
            upload
        )
            .compose(resultHandler.processSingleResult())
    }

    /**
     * Sends the completion call for the application with no page data, and returns it unscheduled.
     */
    fun uploadCompleted(applicationDetails: ApplicationDetails): Single<Result<Any?, ReasonStatus>> {
        return documentUploadRepository.uploadCompletion(
            applicationDetails.productType,
            applicationDetails.number
        )
            .compose(resultHandler.processSingleResult())
    }

    /**
     * onDone runs once, with false when there are no pages or the upload fails, and with true only
     * for a successful result.
     */
    fun uploadDocument(
        applicationDetails: ApplicationDetails,
        document: Document,
        onDone: (isSuccess: Boolean) -> Unit
    ) {
        // An empty page list, whether from no files or from any decrypt failing, reports failure
        // without calling the server.
        prepareDocument(document) { uploadDocument ->
            if (uploadDocument.pages.isEmpty()) {
                onDone(false)
            } else {
                uploadDocumentInternal(
                    applicationDetails.number,
                    applicationDetails.productType,
                    document.categoryId,
                    document.documentTypeCode,
                    document.description,
                    uploadDocument,
                    onDone
                )
            }
        }
    }
}
