/*
 * Turns a scanned identity document into the ordered list of labelled review fields for the review
 * screen, and holds the most recently stored document in a state flow for later screens such as
 * edit. getReviewUiModel dispatches on the document's subtype to one builder per document kind.
 * Each builder pairs CMS labels from the content with the model's values and validators, and
 * getReviewUiModel then derives the error flag from the finished fields. Dates are emitted twice:
 * an ISO value for data and a formatted display text. storeDocumentModel and
 * clearDocumentModelCache are the only writers of the shared flow, which starts empty.
 */
package com.fenletra.netbank.idv.business

import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.DocumentModel.BirthCertificateModel
import com.fenletra.netbank.idv.business.model.review.DocumentModel.DriversLicenceModel
import com.fenletra.netbank.idv.business.model.review.DocumentModel.MedicareModel
import com.fenletra.netbank.idv.business.model.review.DocumentModel.PassportModel
import com.fenletra.netbank.idv.business.model.review.MedicareColor
import com.fenletra.netbank.idv.business.model.review.ReviewDetailsContent
import com.fenletra.netbank.idv.business.model.review.ReviewFieldModel
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.BIRTH_CERTIFICATE_DATE
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.BIRTH_CERTIFICATE_NUMBER
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.BIRTH_CERTIFICATE_REGISTRATION
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.BIRTH_CERTIFICATE_STATE
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.LICENSE_CARD_NUMBER
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.LICENSE_EXPIRY
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.LICENSE_NUMBER
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.LICENSE_STATE
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.MEDICARE_CARD_NUMBER
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.MEDICARE_EXPIRY
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.MEDICARE_IRN
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.PASSPORT_COUNTRY
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.PASSPORT_DOCUMENT_NUMBER
import com.fenletra.netbank.idv.business.model.review.ReviewFieldType.PASSPORT_EXPIRY
import com.fenletra.netbank.idv.business.model.review.ReviewUiModel
import com.fenletra.netbank.idv.business.model.review.toReviewDocumentType
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Review Doc scan details UseCase implementation.
 */
internal class ReviewDocScanDetailsUseCaseImpl @Inject constructor() : ReviewDocScanDetailsUseCase {

    /**
     * Starts as null, so collectors see no document until storeDocumentModel runs. The public view
     * is read-only, so only this class can change the value.
     */
    private val _currentDocumentModel = MutableStateFlow<DocumentModel?>(null)
    override val currentDocumentModel: StateFlow<DocumentModel?> = _currentDocumentModel.asStateFlow()

    private fun birthCertificateFields(
        documentModel: BirthCertificateModel,
        documentContent: ReviewDetailsContent
    ): List<ReviewFieldModel> {
        // checkNotNull throws IllegalStateException when the content has no birth-certificate
        // labels, so the content passed in must belong to the same document kind as the model.
        val birthCertificateLabels = checkNotNull(documentContent.birthCertificateLabels)
        val reviewFields = mutableListOf<ReviewFieldModel>()
        // The list keeps insertion order: state, registration number, the optional certificate
        // number, then registration date. The state field gets an empty validator list, so it
        // carries no checks of its own.
        reviewFields.add(
            ReviewFieldModel(
                type = BIRTH_CERTIFICATE_STATE,
                label = birthCertificateLabels.stateOfIssue,
                value = documentModel.stateDisplayName ?: "",
                validators = emptyList()
            )
        )
        reviewFields += ReviewFieldModel(
            type = BIRTH_CERTIFICATE_REGISTRATION,
            label = birthCertificateLabels.registrationNumber,
            value = documentModel.registrationNumber ?: "",
            validators = documentModel.registrationNumberValidators
        )

        // Only add the certificate number when one is present.
        if (!documentModel.certificateNumber.isNullOrEmpty()) {
            // The branch runs only for a non-empty certificate number, so the value fallback never
            // applies here. A missing label or validator group still falls back to empty.
            reviewFields += ReviewFieldModel(
                type = BIRTH_CERTIFICATE_NUMBER,
                label = birthCertificateLabels.certificateNumber ?: "",
                value = documentModel.certificateNumber ?: "",
                validators = documentModel.certificateNumberValidator?.validators ?: emptyList()
            )
        }

        // The value uses ISO_LOCAL_DATE (yyyy-MM-dd) while displayText uses dd/MM/yyyy. A null
        // registration date turns both into empty strings, and the field is still added.
        reviewFields += ReviewFieldModel(
            type = BIRTH_CERTIFICATE_DATE,
            label = birthCertificateLabels.registrationDate,
            value = documentModel.registrationDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                ?: "",
            displayText = documentModel.registrationDate?.format(
                dateFormatter()
            ) ?: "",
            validators = documentModel.registrationDateValidators
        )
        return reviewFields.toList()
    }

    /**
     * Locale.ENGLISH keeps the output independent of the device locale. The default pattern gives
     * a two-digit day and month and a four-digit year; the Medicare green card passes "MM/yyyy"
     * instead.
     */
    private fun dateFormatter(pattern: String = "dd/MM/yyyy") =
        DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)

    private fun drivingLicenceFields(
        documentModel: DriversLicenceModel,
        documentContent: ReviewDetailsContent
    ): List<ReviewFieldModel> {
        // This is the same guard as for birth certificates: it throws when the content lacks
        // driver-licence labels.
        val driversLicenceLabels = checkNotNull(documentContent.driversLicenceLabels)
        val reviewFields = mutableListOf<ReviewFieldModel>()
        // The state field passes neither validators nor displayText, so both take the
        // ReviewFieldModel constructor's defaults.
        reviewFields.add(
            ReviewFieldModel(
                type = LICENSE_STATE,
                label = driversLicenceLabels.stateOfIssue,
                value = documentModel.stateDisplayName
            )
        )
        // A missing licence or card number becomes an empty string instead of being dropped,
        // unlike the birth-certificate number. The field therefore stays in the list with its
        // validators attached.
        reviewFields += ReviewFieldModel(
            type = LICENSE_NUMBER,
            label = driversLicenceLabels.licenceNumber,
            value = documentModel.licenceNumber ?: "",
            validators = documentModel.licenceNumberValidators
        )
        reviewFields += ReviewFieldModel(
            type = LICENSE_CARD_NUMBER,
            label = driversLicenceLabels.cardNumber,
            value = documentModel.cardNumber ?: "",
            validators = documentModel.cardNumberValidators
        )
        // The expiry is emitted in the same two forms as other dates: an ISO value plus a
        // dd/MM/yyyy display text, with empty strings when the date is null.
        reviewFields += ReviewFieldModel(
            type = LICENSE_EXPIRY,
            label = driversLicenceLabels.expiryDate,
            value = documentModel.expiryDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                ?: "",
            displayText = documentModel.expiryDate?.format(
                dateFormatter()
            ) ?: "",
            validators = documentModel.expiryDateValidators
        )
        return reviewFields.toList()
    }

    /**
     * The when has no else branch, so every DocumentModel subtype must map to a builder. Adding a
     * subtype breaks compilation here until a builder is added.
     */
    private fun getReviewFields(
        documentModel: DocumentModel,
        documentContent: ReviewDetailsContent
    ): List<ReviewFieldModel> = when (documentModel) {
        is DriversLicenceModel -> drivingLicenceFields(documentModel, documentContent)
        is MedicareModel -> medicareFields(documentModel, documentContent)
        is PassportModel -> passportFields(documentModel, documentContent)
        is BirthCertificateModel -> birthCertificateFields(documentModel, documentContent)
    }

    private fun medicareFields(
        documentModel: MedicareModel,
        documentContent: ReviewDetailsContent
    ): List<ReviewFieldModel> {
        // This throws when the content carries no Medicare labels. Medicare has no state or
        // country field, so the list begins with the card number.
        val medicareLabels = checkNotNull(documentContent.medicareLabels)
        val reviewFields = mutableListOf<ReviewFieldModel>()
        reviewFields += ReviewFieldModel(
            type = MEDICARE_CARD_NUMBER,
            label = medicareLabels.cardNumber,
            value = documentModel.cardNumber ?: "",
            validators = documentModel.cardNumberValidators
        )

        // The individual reference number follows the card number with its own validators; null
        // becomes an empty string.
        reviewFields += ReviewFieldModel(
            type = MEDICARE_IRN,
            label = medicareLabels.referenceNumber,
            value = documentModel.individualReferenceNumber ?: "",
            validators = documentModel.individualReferenceNumberValidators
        )

        // Only displayText depends on the colour, and the stored value is ISO in both branches.
        // GREEN shows month and year, so month 4 of 2030 reads 04/2030; every other colour shows
        // day, month and year through the default pattern.
        when (documentModel.medicareColor) {
            MedicareColor.GREEN -> {
                reviewFields += ReviewFieldModel(
                    type = MEDICARE_EXPIRY,
                    label = medicareLabels.validTo,
                    value = documentModel.expiryDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                        ?: "",
                    displayText = documentModel.expiryDate?.format(
                        dateFormatter("MM/yyyy")
                    ) ?: "",
                    validators = documentModel.expiryDateValidators
                )
            }
            else -> {
                reviewFields += ReviewFieldModel(
                    type = MEDICARE_EXPIRY,
                    label = medicareLabels.validTo,
                    value = documentModel.expiryDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                        ?: "",
                    displayText = documentModel.expiryDate?.format(
                        dateFormatter()
                    ) ?: "",
                    validators = documentModel.expiryDateValidators
                )
            }
        }
        return reviewFields.toList()
    }

    private fun passportFields(
        documentModel: PassportModel,
        documentContent: ReviewDetailsContent
    ): List<ReviewFieldModel> {
        // This throws when the content has no passport labels.
        val passportLabels = checkNotNull(documentContent.passportLabels)
        val reviewFields = mutableListOf<ReviewFieldModel>()
        // Like the licence state, the country field has no validators or displayText set here and
        // takes the constructor defaults.
        reviewFields.add(
            ReviewFieldModel(
                type = PASSPORT_COUNTRY,
                label = passportLabels.countryOfIssue,
                value = documentModel.countryDisplayName
            )
        )
        reviewFields += ReviewFieldModel(
            type = PASSPORT_DOCUMENT_NUMBER,
            label = passportLabels.documentNumber,
            value = documentModel.documentNumber ?: "",
            validators = documentModel.documentNumberValidators
        )
        // The expiry follows the shared date rule: ISO value, dd/MM/yyyy display text, and empty
        // strings for a null date.
        reviewFields += ReviewFieldModel(
            type = PASSPORT_EXPIRY,
            label = passportLabels.dateOfExpiry,
            value = documentModel.expiryDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                ?: "",
            displayText = documentModel.expiryDate?.format(dateFormatter())
                ?: "",
            validators = documentModel.expiryDateValidators
        )
        return reviewFields.toList()
    }

    /**
     * Resets the shared flow to its initial null, so later collectors see no document until
     * another one is stored.
     */
    override fun clearDocumentModelCache() {
        _currentDocumentModel.value = null
    }

    /**
     * The field list is built once and reused for both fields and hasError. hasError is true when
     * at least one field has a non-null error, and false for a list with none. A missing error
     * title or subtitle becomes an empty string, while the title and the three CTAs are passed
     * through as they are.
     */
    override fun getReviewUiModel(
        documentModel: DocumentModel,
        documentContent: ReviewDetailsContent
    ): ReviewUiModel {
        val reviewFields = getReviewFields(documentModel, documentContent)
        return ReviewUiModel(
            reviewDocumentType = documentModel.toReviewDocumentType(),
            title = documentContent.title,
            errorTitle = documentContent.errorTitle ?: "",
            errorSubtitle = documentContent.errorSubTitle ?: "",
            fields = reviewFields,
            hasError = reviewFields.any { it.error != null },
            confirmCta = documentContent.confirmCta,
            editCta = documentContent.editCta,
            scanAgainCta = documentContent.scanAgainCta
        )
    }

    /**
     * Replaces any earlier document. Because StateFlow skips values equal to the current one,
     * storing an equal model emits nothing new.
     */
    override fun storeDocumentModel(documentModel: DocumentModel) {
        _currentDocumentModel.value = documentModel
    }
}
