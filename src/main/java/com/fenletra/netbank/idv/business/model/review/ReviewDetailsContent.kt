/*
 * Holds the text and call-to-action content for a screen where identity document details are
 * reviewed, then confirmed, edited or scanned again. The outer class carries the shared title,
 * optional error texts and CTAs. Nested classes group the field labels and validation messages for
 * each document type: driver's licence, Medicare card, passport and birth certificate. All values
 * are plain strings or CtaContent, so the class holds content only and has no behaviour.
 */
package com.fenletra.netbank.idv.business.model.review

import com.fenletra.netbank.idv.business.model.CtaContent

/**
 * The document-specific label and validation groups default to null, so a caller passes only the
 * groups it has as named arguments. scanAgainCta and both error texts have no default and must be
 * passed, even if as null.
 */
data class ReviewDetailsContent(
    val title: String,
    val errorTitle: String?,
    val errorSubTitle: String?,
    val confirmCta: CtaContent,
    val editCta: CtaContent,
    val scanAgainCta: CtaContent?,
    val driversLicenceLabels: DriversLicenceLabels? = null,
    val driversLicenceValidation: DriversLicenceValidationMessages? = null,
    val medicareLabels: MedicareLabels? = null,
    val medicareValidation: MedicareValidationsMessages? = null,
    val passportLabels: PassportLabels? = null,
    val passportValidation: PassportValidationsMessages? = null,
    val birthCertificateLabels: BirthCertificateLabels? = null,
    val birthCertificateValidation: BirthCertificateValidationMessages? = null
) {
    data class PassportLabels(
        val countryOfIssue: String,
        val documentNumber: String,
        val dateOfExpiry: String
    )

    data class DriversLicenceLabels(
        val stateOfIssue: String,
        val licenceNumber: String,
        val cardNumber: String,
        val expiryDate: String,
    )

    data class MedicareLabels(
        val cardNumber: String,
        val referenceNumber: String,
        val validTo: String,
    )

    /**
     * certificateNumber is the only nullable label in any label group, so this field's label may
     * be absent.
     */
    data class BirthCertificateLabels(
        val stateOfIssue: String,
        val registrationNumber: String,
        val certificateNumber: String?,
        val registrationDate: String,
    )

    /**
     * Each validated number field gets required, invalid and length messages. Expiry dates instead
     * get required, invalid, and minimum and maximum expiry messages. Passport has no messages for
     * country of issue.
     */
    data class PassportValidationsMessages(
        val passportNumberRequiredErrorText: String,
        val passportNumberInvalidErrorText: String,
        val passportNumberLengthErrorText: String,
        val expiryDateRequiredErrorText: String,
        val expiryDateInvalidErrorText: String,
        val expiryDateMinExpiryErrorText: String,
        val expiryDateMaxExpiryErrorText: String
    )

    data class DriversLicenceValidationMessages(
        val licenceNumberRequiredErrorText: String,
        val licenceNumberInvalidErrorText: String,
        val licenceNumberLengthErrorText: String,
        val cardNumberRequiredErrorText: String,
        val cardNumberInvalidErrorText: String,
        val cardNumberLengthErrorText: String,
        val expiryDateRequiredErrorText: String,
        val expiryDateInvalidErrorText: String,
        val expiryDateMinExpiryErrorText: String,
        val expiryDateMaxExpiryErrorText: String
    )

    data class MedicareValidationsMessages(
        val cardNumberRequiredErrorText: String,
        val cardNumberInvalidErrorText: String,
        val cardNumberLengthErrorText: String,
        val individualReferenceNumberRequiredErrorText: String,
        val individualReferenceNumberInvalidErrorText: String,
        val individualReferenceNumberLengthErrorText: String,
        val expiryDateRequiredErrorText: String,
        val expiryDateInvalidErrorText: String,
        val expiryDateMinExpiryErrorText: String,
        val expiryDateMaxExpiryErrorText: String
    )

    /**
     * All certificate-number messages are non-null, including the required one, even though the
     * matching label may be null. Registration date follows the same required, invalid, minimum
     * and maximum pattern used for expiry dates.
     */
    data class BirthCertificateValidationMessages(
        val registrationNumberRequiredErrorText: String,
        val registrationNumberInvalidErrorText: String,
        val registrationNumberLengthErrorText: String,
        val certificateNumberRequiredErrorText: String,
        val certificateNumberInvalidErrorText: String,
        val certificateNumberLengthErrorText: String,
        val registrationDateRequiredErrorText: String,
        val registrationDateInvalidErrorText: String,
        val registrationDateMinExpiryErrorText: String,
        val registrationDateMaxExpiryErrorText: String
    )

}
