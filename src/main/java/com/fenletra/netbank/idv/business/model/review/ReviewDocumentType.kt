package com.fenletra.netbank.idv.business.model.review

import com.fenletra.netbank.idv.business.model.DocumentType

/**
 * Type of the document under review, with its document specific details.
 */
sealed class ReviewDocumentType(val documentType: DocumentType) {
    /**
     * Data class to hold the driver's license type.
     */
    data class DrivingLicence(
        val state: State
    ) : ReviewDocumentType(DocumentType.DRIVERS_LICENCE)

    /**
     * Data class to hold the medicare type.
     */
    data class Medicare(
        val colour: MedicareColor
    ) : ReviewDocumentType(DocumentType.MEDICARE)

    /**
     * Data class to hold the passport type.
     */
    data class Passport(
        val country: String
    ) : ReviewDocumentType(DocumentType.PASSPORT)

    /**
     * Data class to hold birth certificate type.
     */
    data class BirthCertificate(
        val state: State?
    ) : ReviewDocumentType(DocumentType.BIRTH_CERTIFICATE)
}
