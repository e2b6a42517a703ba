/*
 * Wraps the identity-verification API and the content service, reading and writing session state
 * in the shared IdvCache. The token and device id are stored through storeIdpToken and
 * storeDeviceId. Every IdvService call then takes a bearer header built from the token, and
 * several request bodies carry the cached device id, so both are null in requests sent before they
 * are stored. Validation rules and content are fetched on first use and served from the cache
 * afterwards. Scanned document images are kept per side, so a back-side upload can resend the
 * matching front image.
 */
package com.fenletra.netbank.idv.data.repository

import com.fenletra.netbank.encryption.encoding.Base64Encoding
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.idv.data.cache.IdvCache
import com.fenletra.netbank.idv.data.service.IdvContentService
import com.fenletra.netbank.idv.data.service.IdvService
import com.fenletra.netbank.idv.data.service.model.BirthCertificateDocumentRequest
import com.fenletra.netbank.idv.data.service.model.ConsentType
import com.fenletra.netbank.idv.data.service.model.DeviceDetails
import com.fenletra.netbank.idv.data.service.model.DriversLicenseDocumentRequest
import com.fenletra.netbank.idv.data.service.model.IdvConsentRequest
import com.fenletra.netbank.idv.data.service.model.IdvContentResponse
import com.fenletra.netbank.idv.data.service.model.IdvSessionResponse
import com.fenletra.netbank.idv.data.service.model.MedicareDocumentRequest
import com.fenletra.netbank.idv.data.service.model.OccupationRequest
import com.fenletra.netbank.idv.data.service.model.PassportDocumentRequest
import com.fenletra.netbank.idv.data.service.model.ValidationRules
import com.fenletra.netbank.idv.data.service.model.ocr.OcrImage
import com.fenletra.netbank.idv.data.service.model.ocr.OcrImageRequest
import com.fenletra.netbank.idv.data.service.model.ocr.OcrImageResponse
import javax.inject.Inject

/**
 * Side labels and image format attached to each uploaded OcrImage.
 */
private const val FRONT_SCAN_TYPE = "front"
private const val BACK_SCAN_TYPE = "back"
private const val IMAGE_FORMAT = "jpg"
private const val IDV_AEM_ROUTE_PATH = "content/api/app/identityverification.jsoncnt.json"

class IdvRepository @Inject constructor(
    private val idvService: IdvService,
    private val idvContentService: IdvContentService,
    private val idvCache: IdvCache,
    private val encoding: Base64Encoding
) {
    /**
     * Example: a stored token abc gives Bearer abc; with no token stored, the header argument is
     * null.
     */
    private fun getAuthHeader(): String? = idvCache.idpToken?.let { "Bearer $it" }

    private fun deviceDetails(): DeviceDetails = DeviceDetails(deviceId = deviceId)

    val deviceId: String? get() = idvCache.deviceId

    fun storeDeviceId(deviceId: String) {
        idvCache.deviceId = deviceId
    }

    fun storeIdpToken(token: String) {
        idvCache.idpToken = token
    }

    suspend fun getIdvSession(): IdvSessionResponse = idvService.getIdvSession(getAuthHeader())

    suspend fun getValidationRules(): ValidationRules {
        // Fetched once; IdvInvalidationEvent leaves validation rules in place, so only ClearAll
        // forces a refetch.
        return idvCache.validationRules ?: idvService.getValidationRules(getAuthHeader())
            .also { idvCache.validationRules = it }
    }

    suspend fun postOccupation(occupationId: String): IdvSessionResponse = idvService.postOccupation(
        occupationRequest = OccupationRequest(deviceDetails(), occupationId),
        getAuthHeader()
    )

    suspend fun sendUserConsent(type: ConsentType): IdvSessionResponse = idvService.sendUserConsent(
        request = IdvConsentRequest(deviceDetails(), type),
        getAuthHeader()
    )

    suspend fun postDriversLicenceDetails(request: DriversLicenseDocumentRequest): IdvSessionResponse =
        idvService.postDrivingLicenseDetails(request, getAuthHeader())

    suspend fun postBirthCertificateDetails(request: BirthCertificateDocumentRequest): IdvSessionResponse =
        idvService.postBirthCertificateDetails(request, getAuthHeader())

    suspend fun postPassportDetails(request: PassportDocumentRequest): IdvSessionResponse =
        idvService.postPassportDetails(request, getAuthHeader())

    suspend fun postMedicareDetails(request: MedicareDocumentRequest): IdvSessionResponse =
        idvService.postMedicareDetails(request, getAuthHeader())

    suspend fun postDocumentScanContent(
        documentType: String,
        byteArray: ByteArray,
        isBackSide: Boolean,
    ): OcrImageResponse {

        // A back-side upload also resends the cached front image if it was scanned for the same
        // document type, front first. With a cached front for passport, a passport back scan sends
        // front and back, while a licence back scan sends only the back. A front-side upload sends
        // just its own image. This method never writes to the cache, so cacheDocumentScanContent
        // must have stored the front beforehand.
        val imagesToUpload =
                    listOfNotNull(
                        if (isBackSide) {
                            idvCache.frontScanByteArray
                                ?.takeIf { documentType == it.first }
                                ?.let { (_, byteArray) ->
                                    OcrImage(
                                        FRONT_SCAN_TYPE,
                                        IMAGE_FORMAT,
                                        encoding.encode(byteArray)
                                    )
                                }
                        } else {
                            null
                        },
                        OcrImage(
                            if (isBackSide) BACK_SCAN_TYPE else FRONT_SCAN_TYPE,
                            IMAGE_FORMAT,
                            encoding.encode(byteArray)
                        )
                    )

        return idvService.postDocumentScanContent(
            OcrImageRequest(deviceDetails(), documentType, imagesToUpload),
            getAuthHeader()
        )

    }

    /**
     * The face image is sent without a side label or document type, but with the same device
     * details and header as the other uploads.
     */
    suspend fun postFaceScan(byteArray: ByteArray): IdvSessionResponse =
        idvService.postFace(
            OcrImageRequest(
                deviceDetails(),
                images = listOf(
                    OcrImage(
                        imageFormat = IMAGE_FORMAT,
                        data = encoding.encode(byteArray)
                    )
                )
            ),
            getAuthHeader()
        )

    suspend fun evaluate(): IdvSessionResponse = idvService.evaluate(getAuthHeader())

    private suspend fun getIdvAEMContent() = idvContentService.getIdvContent(
        CQ5CopyRequest(IDV_AEM_ROUTE_PATH)
    )

    /**
     * Served from the cache until an IdvInvalidationEvent or ClearAll clears the response, then
     * fetched again from the content route.
     */
    suspend fun getIdvContent() = idvCache.idvContentResponse ?: getIdvAEMContent()
        .also { idvCache.idvContentResponse = it }


    /**
     * Only the image slots are cleared; the token, device id, rules and content stay.
     */
    fun clearDocScanCache() {
        idvCache.frontScanByteArray = null
        idvCache.backScanByteArray = null
    }

    fun clearScannedDocumentImageCache(){
        clearDocScanCache()
    }

    fun cacheDocumentScanContent(
        documentType: String,
        byteArray: ByteArray,
        isBackSide: Boolean
    ) {
        // Each side keeps a single entry, so caching a new scan overwrites that side's image for
        // the previous document type.
        when (isBackSide) {
            true -> idvCache.backScanByteArray = documentType to byteArray
            else -> idvCache.frontScanByteArray = documentType to byteArray
        }
    }

    /**
     * Returns the bytes only if the cached front scan belongs to the requested document type;
     * otherwise it returns null, including when nothing is cached.
     */
    fun getFrontImageBytes(documentType: String): ByteArray? =
        if (idvCache.frontScanByteArray?.first == documentType) idvCache.frontScanByteArray?.second
        else null

    fun getBackImageBytes(documentType: String): ByteArray? =
        if (idvCache.backScanByteArray?.first == documentType) idvCache.backScanByteArray?.second
        else null
}
