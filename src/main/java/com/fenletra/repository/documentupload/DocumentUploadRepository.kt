/*
 * Declares the document upload calls: fetching a checklist and product rules, uploading pages and
 * marking the upload complete. Each returns an Rx Single of the raw Retrofit Response, so callers
 * check status codes and bodies themselves.
 */
package com.fenletra.repository.documentupload

import retrofit2.Response
import com.fenletra.digitalplatform.services.documentupload.DocumentChecklistResponse
import com.fenletra.digitalplatform.services.documentupload.DocumentProductRulesResponse
import com.fenletra.digitalplatform.services.documentupload.UploadPageArguments
import com.fenletra.digitalplatform.services.documentupload.UploadPageResponse
import io.reactivex.Single
import okhttp3.MultipartBody

interface DocumentUploadRepository {

    fun retrieveDocumentChecklist(
        productType: String,
        applicationNumber: String
    ): Single<Response<DocumentChecklistResponse>>

    fun uploadCompletion(
        productType: String,
        applicationNumber: String
    ): Single<Response<Any>>

    /**
     * The document parts are sent as multipart form pieces alongside the page arguments for one
     * application.
     */
    fun uploadPage(
        productType: String,
        applicationNumber: String,
        model: UploadPageArguments,
        document: List<MultipartBody.Part>
    ): Single<Response<UploadPageResponse>>

    fun retrieveProductRules(productType: String): Single<Response<DocumentProductRulesResponse>>

}
