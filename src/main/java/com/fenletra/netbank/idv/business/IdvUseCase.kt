/*
 * Drives the identity verification flow by forwarding work to IdvRepository: it stores the token
 * and device id, sends consents, posts typed document details, uploads document scans for OCR and
 * serves cached scan images. Server responses for consents and details pass through
 * IdvSessionResponseMapper, and the caller reads the resulting nextStep to decide where to go. The
 * checkSession paths fetch the current session first and return early when the server is not at
 * the expected step. Each details request carries whatever repository.deviceId holds at that
 * moment, so storeDeviceId affects every later post.
 */
package com.fenletra.netbank.idv.business

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.fenletra.netbank.idv.business.flag.IDVFraudDecisioningPlatformUpliftFlag
import com.fenletra.netbank.idv.business.mapper.DriversLicenceMapper
import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper
import com.fenletra.netbank.idv.business.mapper.MedicareMapper
import com.fenletra.netbank.idv.business.mapper.PassportMapper
import com.fenletra.netbank.idv.business.mapper.countryCode
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.IdvSession
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.ScanStatus
import com.fenletra.netbank.idv.business.model.isDocScanComplete
import com.fenletra.netbank.idv.business.model.isDoubleSided
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.DocumentModel.BirthCertificateModel
import com.fenletra.netbank.idv.business.model.review.DocumentModel.DriversLicenceModel
import com.fenletra.netbank.idv.business.model.review.DocumentModel.MedicareModel
import com.fenletra.netbank.idv.business.model.review.DocumentModel.PassportModel
import com.fenletra.netbank.idv.data.repository.IdvRepository
import com.fenletra.netbank.idv.data.service.model.BirthCertificateDocumentRequest
import com.fenletra.netbank.idv.data.service.model.ConsentType
import com.fenletra.netbank.idv.data.service.model.DeviceDetails
import com.fenletra.netbank.idv.data.service.model.DriversLicenseDocumentRequest
import com.fenletra.netbank.idv.data.service.model.IdvContentResponse
import com.fenletra.netbank.idv.data.service.model.IdvSessionResponse
import com.fenletra.netbank.idv.data.service.model.MedicareDocumentRequest
import com.fenletra.netbank.idv.data.service.model.PassportDocumentRequest
import com.fenletra.netbank.idv.data.service.model.isEvaluate
import com.fenletra.netbank.idv.data.service.model.ocr.OcrImageResponse
import com.fenletra.netbank.idv.data.service.model.ocr.isSuccess

import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

class IdvUseCase @Inject constructor(
    private val repository: IdvRepository,
    private val idvSessionHelper: IdvSessionHelper,
    private val mapper: IdvSessionResponseMapper,
    private val driversLicenceMapper: DriversLicenceMapper,
    private val passportMapper: PassportMapper,
    private val medicareMapper: MedicareMapper,
    private val idvFraudDecisioningPlatformUpliftFlag: IDVFraudDecisioningPlatformUpliftFlag,
) {

    suspend fun getIdvSession(): IdvSession =
        idvSessionHelper.getIdvSession()

    fun storeIdpToken(token: String) =
        repository.storeIdpToken(token)

    fun storeDeviceId(deviceId: String) =
        repository.storeDeviceId(deviceId)

    /**
     * With checkSession true, consent is posted only when the session is at DocumentConsent. For
     * example, a session already at IdSelection returns IdSelection and sends nothing. Otherwise
     * Document consent is sent and the mapped nextStep is returned.
     */
    suspend fun sendDocumentScanUserConsent(checkSession: Boolean): IdvStep {
        if (checkSession) {
            val session = getIdvSession()
            if (session.nextStep != IdvStep.DocumentConsent) return session.nextStep
        }

        return mapper.mapToIdvSession(
            repository.sendUserConsent(ConsentType.Document)
        ).nextStep
    }

    /**
     * Builds the request that matches the model's subtype. Each !! throws NullPointerException
     * when that field is null, so the model must be fully filled before this call.
     */
    suspend fun postDocumentDetails(documentModel: DocumentModel): IdvSession {
        val response: IdvSessionResponse = when (documentModel) {
            is PassportModel -> repository.postPassportDetails(
                PassportDocumentRequest(
                    deviceDetails = deviceDetails(),
                    issuingCountry = documentModel.country.countryCode()!!,
                    documentNumber = documentModel.documentNumber!!,
                    expiryDate = documentModel.expiryDate.toString(),
                )
            )

            is MedicareModel -> repository.postMedicareDetails(
                MedicareDocumentRequest(
                    deviceDetails = deviceDetails(),
                    cardColour = documentModel.medicareColor.jsonName!!,
                    individualReferenceNumber = documentModel.individualReferenceNumber!!,
                    cardNumber = documentModel.cardNumber!!,
                    expiryDate = documentModel.expiryDate.toString(),
                )
            )

            is DriversLicenceModel -> repository.postDriversLicenceDetails(
                DriversLicenseDocumentRequest(
                    deviceDetails = deviceDetails(),
                    licenceNumber = documentModel.licenceNumber!!,
                    cardNumber = documentModel.cardNumber!!,
                    state = documentModel.state.jsonName!!,
                    expiryDate = documentModel.expiryDate.toString(),
                )
            )

            is BirthCertificateModel -> repository.postBirthCertificateDetails(
                BirthCertificateDocumentRequest(
                    deviceDetails = deviceDetails(),
                    state = documentModel.state?.jsonName!!,
                    registrationNumber = documentModel.registrationNumber!!,
                    registrationDate = documentModel.registrationDate!!.toString(),
                    certificateNumber = documentModel.certificateNumber,
                )
            )
        }
        // When the flag variation is on and the first response asks for evaluation, a second call
        // to repository.evaluate() is made. Its result replaces the first response. Otherwise the
        // first response is mapped as it is.
        if (idvFraudDecisioningPlatformUpliftFlag.variation() && response.isEvaluate()) {
            return mapper.mapToIdvSession(repository.evaluate())
        }
        return mapper.mapToIdvSession(response)
    }

    /**
     * Reads repository.deviceId on each call, so every request picks up the latest stored value.
     */
    private fun deviceDetails(): DeviceDetails =
        DeviceDetails(deviceId = repository.deviceId)

    /**
     * Returns a ScanStatus instead of throwing for OCR or mapping failures. Because it runs in
     * coroutineScope, the call waits for the content fetch to finish even when that result is
     * never used.
     */
    suspend fun postDocumentScanContent(
        documentType: DocumentType,
        byteArray: ByteArray,
        checkSession: Boolean
    ): ScanStatus =
        coroutineScope {
            // The session check never uploads anything. At IdSelection it reports OcrSessionError
            // with whether this document type's scan is already complete. At any other step it
            // reports Abort carrying the server's step.
            if (checkSession) {
                val session = getIdvSession()
                return@coroutineScope if (session.nextStep == IdvStep.IdSelection) {
                    ScanStatus.OcrSessionError(
                        ocrComplete = session.isDocScanComplete(documentType)
                    )
                } else {
                    ScanStatus.Abort(nextStep = session.nextStep)
                }
            }

            // Content is fetched in parallel with the OCR upload
            val deferredContentResponse: Deferred<IdvContentResponse> = async {
                repository.getIdvContent()
            }

            // This upload runs while the content fetch is still in flight. The back-side flag is
            // derived from the document type, not passed in.
            val ocrResponse: OcrImageResponse = repository.postDocumentScanContent(
                documentType = documentType.type,
                byteArray = byteArray,
                isBackSide = documentType.isDoubleSided()
            )

            // The content response is awaited only on the success branch and inside the try, so
            // only a successful OCR needs the content.
            return@coroutineScope if (ocrResponse.isSuccess()) {
                try {
                    ScanStatus.Success(
                        when (documentType) {
                            DocumentType.PASSPORT -> passportMapper.map(ocrResponse, deferredContentResponse.await())
                            DocumentType.MEDICARE -> medicareMapper.map(ocrResponse, null, deferredContentResponse.await())
                            DocumentType.DRIVERS_LICENCE -> driversLicenceMapper.map(ocrResponse, deferredContentResponse.await())
                            // The error() call throws IllegalStateException, which the catch below
                            // turns into OcrError.
                            DocumentType.BIRTH_CERTIFICATE -> error("Birth certificate can not be sent to /ocr endpoint")
                        }
                    )
                } catch (e: Throwable) {
                    // Any exception from the mappers is logged and reported as OcrError. Callers
                    // therefore cannot tell a parsing failure from a failed OCR response.
                    Timber.w(e, "Failed to parse ocr response")
                    ScanStatus.OcrError
                }
            } else {
                ScanStatus.OcrError
            }
        }

    /**
     * Same gate as the document consent above, but it expects BiometricsConsent and sends FaceScan
     * consent.
     */
    suspend fun sendFaceScanUserConsent(checkSession: Boolean): IdvStep {
        if (checkSession) {
            val nextStep = getIdvSession().nextStep
            if (nextStep != IdvStep.BiometricsConsent) return nextStep
        }

        return mapper.mapToIdvSession(
            repository.sendUserConsent(ConsentType.FaceScan)
        ).nextStep
    }

    /**
     * Returns null when the repository holds no front image for this type. It also returns null
     * when BitmapFactory cannot decode the bytes.
     */
    fun getFrontPlaybackImage(documentType: DocumentType): Bitmap? =
        getFrontImageBytes(documentType)?.let { imageByteArray ->
            BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
        }

    /**
     * Same as the front image, using the cached back-side bytes.
     */
    fun getBackPlaybackImage(documentType: DocumentType): Bitmap? =
        getBackImageBytes(documentType)?.let { imageByteArray ->
            BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
        }

    /**
     * Cached images are keyed by documentType.type, so every lookup uses that string rather than
     * the enum.
     */
    fun getFrontImageBytes(documentType: DocumentType): ByteArray? =
        repository.getFrontImageBytes(documentType.type)

    fun getBackImageBytes(documentType: DocumentType): ByteArray? =
        repository.getBackImageBytes(documentType.type)

    /**
     * Unlike postDocumentScanContent, this lets the caller choose isBackSide, so both sides of a
     * document can be cached separately.
     */
    fun cacheDocumentScanContent(
        documentType: DocumentType, byteArray: ByteArray, isBackSide: Boolean
    ) {
        repository.cacheDocumentScanContent(documentType.type, byteArray, isBackSide)
    }

    /**
     * Delegates to its own repository call, separate from clearDocScanCache below. Callers that
     * need both caches emptied must call both methods.
     */
    fun clearScannedDocumentImageCache() {
        repository.clearScannedDocumentImageCache()
    }

    fun clearDocScanCache() {
        repository.clearDocScanCache()
    }
}
