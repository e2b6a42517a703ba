/*
 * Declares the suspending Retrofit calls of a digital identity verification flow, with each path
 * resolved against the client's base URL. Every call passes an Authorization header value that may
 * be null, and Retrofit sends the request without that header when it is. The calls that read or
 * change the customer's verification state, from the session fetch and consent through the face
 * and document submissions to evaluate, return IdvSessionResponse. This lets callers act on the
 * latest session after each step. Only the OCR scan returns OcrImageResponse, and only
 * getValidationRules returns ValidationRules.
 */
package com.fenletra.netbank.idv.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.fenletra.netbank.idv.data.service.model.BirthCertificateDocumentRequest
import com.fenletra.netbank.idv.data.service.model.DriversLicenseDocumentRequest
import com.fenletra.netbank.idv.data.service.model.IdvConsentRequest
import com.fenletra.netbank.idv.data.service.model.IdvSessionResponse
import com.fenletra.netbank.idv.data.service.model.MedicareDocumentRequest
import com.fenletra.netbank.idv.data.service.model.OccupationRequest
import com.fenletra.netbank.idv.data.service.model.PassportDocumentRequest
import com.fenletra.netbank.idv.data.service.model.ValidationRules
import com.fenletra.netbank.idv.data.service.model.ocr.OcrImageRequest
import com.fenletra.netbank.idv.data.service.model.ocr.OcrImageResponse

interface IdvService {
    /**
     * No request body is sent, so the Authorization header is the only input the client supplies.
     */
    @GET("retail/digitalidentityverification.mobile/v1/customers/session")
    suspend fun getIdvSession(@Header("Authorization") authHeader: String?): IdvSessionResponse

    @GET("retail/digitalidentityverification.mobile/v1/reference/validation-rules")
    suspend fun getValidationRules(
        @Header("Authorization") authHeader: String?
    ): ValidationRules

    /**
     * Evaluate is a POST without a body, and the header is the only input the client sends.
     */
    @POST("retail/digitalidentityverification.mobile/v1/customers/evaluate")
    suspend fun evaluate(@Header("Authorization") authHeader: String?): IdvSessionResponse

    @POST("retail/digitalidentityverification.mobile/v1/customers/consent")
    suspend fun sendUserConsent(
        @Body request: IdvConsentRequest,
        @Header("Authorization") authHeader: String?
    ): IdvSessionResponse

    /**
     * The face upload uses the same OcrImageRequest body as the document scan, but it returns the
     * session rather than OCR results.
     */
    @POST("retail/digitalidentityverification.mobile/v1/customers/face")
    suspend fun postFace(
        @Body ocrImageRequest: OcrImageRequest,
        @Header("Authorization") authHeader: String?
    ): IdvSessionResponse

    /**
     * This returns OcrImageResponse instead of the session, unlike the face upload that shares its
     * request type.
     */
    @POST("retail/digitalidentityverification.mobile/v1/customers/ocr")
    suspend fun postDocumentScanContent(
        @Body ocrImageRequest: OcrImageRequest,
        @Header("Authorization") authHeader: String?
    ): OcrImageResponse

    /**
     * Each document call posts its own typed request to a separate path and returns the updated
     * session.
     */
    @POST("retail/digitalidentityverification.mobile/v1/customers/driver-licence")
    suspend fun postDrivingLicenseDetails(
        @Body request: DriversLicenseDocumentRequest,
        @Header("Authorization") authHeader: String?
    ): IdvSessionResponse

    @POST("retail/digitalidentityverification.mobile/v1/customers/passport")
    suspend fun postPassportDetails(
        @Body request: PassportDocumentRequest,
        @Header("Authorization") authHeader: String?
    ): IdvSessionResponse

    @POST("retail/digitalidentityverification.mobile/v1/customers/birth-certificate")
    suspend fun postBirthCertificateDetails(
        @Body request: BirthCertificateDocumentRequest,
        @Header("Authorization") authHeader: String?
    ): IdvSessionResponse

    @POST("retail/digitalidentityverification.mobile/v1/customers/medicare")
    suspend fun postMedicareDetails(
        @Body request: MedicareDocumentRequest,
        @Header("Authorization") authHeader: String?
    ): IdvSessionResponse

    @POST("retail/digitalidentityverification.mobile/v1/customers/occupation")
    suspend fun postOccupation(
        @Body occupationRequest: OccupationRequest,
        @Header("Authorization") authHeader: String?
    ): IdvSessionResponse
}
