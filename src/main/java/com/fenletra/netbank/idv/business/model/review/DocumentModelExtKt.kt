/*
 * Maps each document model variant to its review type, carrying the one detail that type needs:
 * state, Medicare colour or passport country.
 */
package com.fenletra.netbank.idv.business.model.review

/**
 * Creates [ReviewDocumentType] from [DocumentModel].
 */
internal fun DocumentModel.toReviewDocumentType(): ReviewDocumentType {
    // With no else branch, a new DocumentModel subtype fails to compile here until it is mapped.
    return when (this) {
        is DocumentModel.DriversLicenceModel -> ReviewDocumentType.DrivingLicence(state)
        is DocumentModel.MedicareModel -> ReviewDocumentType.Medicare(medicareColor)
        is DocumentModel.PassportModel -> ReviewDocumentType.Passport(country)
        is DocumentModel.BirthCertificateModel -> ReviewDocumentType.BirthCertificate(state)
    }
}
