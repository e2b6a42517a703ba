/*
 * Declares the Retrofit calls to the document manager that read a product's rules, read an
 * application's checklist, upload pages and mark the checklist complete. Each call returns an
 * RxJava Single of the raw Response, so a non-success HTTP status does not fail the Single and
 * callers must check it themselves.
 */
package com.fenletra.digitalplatform.services.documentupload

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import io.reactivex.Single

import okhttp3.MultipartBody

interface DocumentUploadService {

    @GET("/innovate/DocumentManager/v0/{productType}/application/{applicationNumber}/documents/checklist")
    fun retrieveDocumentChecklist(
        @Path("productType") productType: String,
        @Path("applicationNumber") applicationNumber: String
    ): Single<Response<DocumentChecklistResponse>>

    @GET("/innovate/DocumentManager/v0/{productType}/documents/rules")
    fun retrieveProductRules(
        @Path("productType") productType: String
    ): Single<Response<DocumentProductRulesResponse>>

    /**
     * The metadata goes as one part named documentMetadata, and each prepared file part in the
     * list is sent as given.
     */
    @Multipart
    @POST("/innovate/DocumentManager/v0/{productType}/application/{applicationNumber}/documents/upload")
    fun uploadPage(
        @Path("productType") productType: String,
        @Path("applicationNumber") applicationNumber: String,
        @Part("documentMetadata") model: UploadPageArguments,
        @Part document: List<MultipartBody.Part>
    ): Single<Response<UploadPageResponse>>

    /**
     * Completion uses GET and leaves the body untyped as Any.
     */
    @GET("/innovate/DocumentManager/v0/{productType}/application/{applicationNumber}/documents/checklist/complete")
    fun uploadCompletion(
        @Path("productType") productType: String,
        @Path("applicationNumber") applicationNumber: String
    ): Single<Response<Any>>
}
