/*
 * Builds the screen models of an identity-verification flow from one content response
 * (IdvContentResponse): document selection, scan instructions, document and face scanning, scan
 * completion, manual entry, review and edit pages, birth certificate forms, errors and global
 * info. Each public method takes the whole response plus a selector such as a document type, scan
 * info type, manual entry field type or state. It finds the matching block by comparing type keys
 * and copies that block's text into a business model. Mandatory values pass through
 * required(label), so a single missing value stops the whole call instead of producing a partial
 * model; values copied without it are optional. Only mapErrors catches these failures, and it
 * drops just the broken error entry. The class keeps no state, so its methods can be called in any
 * order and as often as needed.
 */
package com.fenletra.netbank.idv.business.mapper

import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.CtaLinkContent
import com.fenletra.netbank.idv.business.model.DocumentImage
import com.fenletra.netbank.idv.business.model.DocumentListContent
import com.fenletra.netbank.idv.business.model.DocumentScanBackPromptContent
import com.fenletra.netbank.idv.business.model.DocumentScanContent
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.ErrorType
import com.fenletra.netbank.idv.business.model.FaceScanConsentContent
import com.fenletra.netbank.idv.business.model.FaceScanContent
import com.fenletra.netbank.idv.business.model.GlobalInfoDetails
import com.fenletra.netbank.idv.business.model.MedicareRefNumberContent
import com.fenletra.netbank.idv.business.model.ScanCompleteContent
import com.fenletra.netbank.idv.business.model.ScanInfoContent
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateContent
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateNumberContent
import com.fenletra.netbank.idv.business.model.manualentry.CertificateNumberValidationMessages
import com.fenletra.netbank.idv.business.model.manualentry.ConfirmationDialog
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryContent
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryCta
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryImage
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryThemeImage
import com.fenletra.netbank.idv.business.model.manualentry.MedicareCardExpiryDateLabel
import com.fenletra.netbank.idv.business.model.manualentry.RegistrationDateValidationMessages
import com.fenletra.netbank.idv.business.model.manualentry.RegistrationNumberValidationMessages
import com.fenletra.netbank.idv.business.model.manualentry.StateOption
import com.fenletra.netbank.idv.business.model.review.MedicareColor
import com.fenletra.netbank.idv.business.model.review.ReviewDetailsContent
import com.fenletra.netbank.idv.business.model.review.ReviewDocumentType
import com.fenletra.netbank.idv.business.model.review.State
import com.fenletra.netbank.idv.data.service.model.BirthCertificateEntry
import com.fenletra.netbank.idv.data.service.model.BirthCertificateForm
import com.fenletra.netbank.idv.data.service.model.BirthCertificateValidationMessage
import com.fenletra.netbank.idv.data.service.model.DrivingLicenceValidations
import com.fenletra.netbank.idv.data.service.model.IdvContentResponse
import com.fenletra.netbank.idv.data.service.model.Instructions
import com.fenletra.netbank.idv.data.service.model.ManualEntryContentDto
import com.fenletra.netbank.idv.data.service.model.ManualEntryCtaDto
import com.fenletra.netbank.idv.data.service.model.ManualEntryFieldDto
import com.fenletra.netbank.idv.data.service.model.ManualEntryImageDto
import com.fenletra.netbank.idv.data.service.model.MedicareValidations
import com.fenletra.netbank.idv.data.service.model.NoSelectedIdAlert
import com.fenletra.netbank.idv.data.service.model.PassportValidations
import com.fenletra.netbank.idv.data.service.model.ReviewScanDetails
import javax.inject.Inject

/**
 * The constructor takes no dependencies and the class has no fields. Every result therefore
 * depends only on the arguments, and any injected instance behaves the same as any other.
 */
@Suppress("TooManyFunctions")
class IdvAemContentMapper @Inject constructor() {

    /**
     * Resolves reviewScanDetails once for all four document kinds, then hands off to the
     * per-document builder with the value carried by the ReviewDocumentType: a state for licences,
     * a colour for Medicare, a country for passports, and a state plus the birth certificate form
     * for birth certificates. A missing reviewScanDetails fails here, before any document-specific
     * lookup runs.
     */
    @Suppress("ThrowsCount", "LongMethod")
    fun mapToReviewDetailsModel(
        idvContent: IdvContentResponse,
        documentType: ReviewDocumentType
    ) = with(idvContent) {
        // The local name hides the receiver's property of the same name. The callable reference on
        // the right still resolves to that property, so the failure label is the property's own
        // name, "reviewScanDetails".
        val reviewScanDetails = reviewScanDetails.required(
            ::reviewScanDetails.name
        )
        // This when is used as the result of the expression and has no else branch, so every
        // ReviewDocumentType subtype needs its own branch and a new subtype will not compile until
        // one is added.
        when (documentType) {
            is ReviewDocumentType.DrivingLicence -> {
                // Licence review text depends on the issuing state, because the validation
                // messages are chosen per state inside drivingLicenceReviewPageModel.
                drivingLicenceReviewPageModel(
                    reviewScanDetails,
                    documentType.state
                )
            }

            is ReviewDocumentType.Medicare -> medicareReviewPageModel(reviewScanDetails, documentType.colour)
            is ReviewDocumentType.Passport -> passportReviewPageModel(reviewScanDetails, documentType.country)
            is ReviewDocumentType.BirthCertificate -> {
                // Only the birth-certificate branch checks that the document type carries a state.
                // Its validation messages are looked up by that state, so a null state fails under
                // the label "state".
                val certificate = documentType.state.required("state")
                // The birth-certificate review page reads its validation messages from
                // birthCertificateForm, not from reviewScanDetails.validationMessages as the other
                // three document kinds do. A response without that form therefore fails here, even
                // when reviewScanDetails is complete.
                val validation = birthCertificateForm.required(::birthCertificateForm.name)
                birthCertificateReviewPageModel(certificate, reviewScanDetails, validation)
            }
        }
    }

    /**
     * Builds the edit page from editScanDetails for licences, Medicare cards and passports only. A
     * birth certificate throws IllegalArgumentException at once, without reading the response at
     * all.
     */
    @Suppress("LongMethod")
    fun mapToEditDetailsModel(
        idvContent: IdvContentResponse,
        documentType: ReviewDocumentType
    ) =
        when (documentType) {
            is ReviewDocumentType.DrivingLicence -> drivingLicenceEditPageModel(idvContent)
            is ReviewDocumentType.Medicare -> medicareEditPageModel(idvContent)
            is ReviewDocumentType.Passport -> passportEditPageModel(idvContent)
            is ReviewDocumentType.BirthCertificate -> throw IllegalArgumentException(
                "Edit page is not supported for BirthCertificate document"
            )
        }

    /**
     * Combines three independent lookups: the licence entry in the review documents, its review
     * labels, and the validation-message set for the given state. Each lookup must succeed, and
     * all three CTAs (confirm, edit, scan again) must carry both text and an interaction key.
     */
    private fun drivingLicenceReviewPageModel(
        reviewScanDetails: ReviewScanDetails,
        state: State
    ): ReviewDetailsContent {
        // find returns the first document whose type equals the licence type key. A duplicate
        // entry further down the list is ignored, and no match gives null, which required then
        // rejects.
        val reviewScanDocument = reviewScanDetails.documents.find {
            it.type == DocumentType.DRIVERS_LICENCE.type
        }.required("reviewScanDocument")
        val labels = reviewScanDocument.reviewLabels.required("reviewLabels")

        // State matching ignores case. For example, a state whose name is X matches an entry whose
        // state is "x" or "X". If the driverLicence list is absent, or no entry matches, the
        // safe-call chain yields null and the required check fails.
        val validations = reviewScanDetails.validationMessages.driverLicence?.find {
            state.name.equals(it.state, true)
        }.required("driverLicence[{$state}]")
        // The error title and subtitle are mandatory here, unlike the birth-certificate review
        // page, which lets them be null.
        return ReviewDetailsContent(
            title = reviewScanDocument.title.required("title"),
            errorTitle = reviewScanDocument.validationNotification?.title.required("validationNotificationTitle"),
            errorSubTitle = reviewScanDocument.validationNotification?.description.required("validationNotificationDescription"),
            confirmCta = CtaContent(
                text = reviewScanDetails.confirmCTA?.text.required("confirmCta.text"),
                interactionKey = reviewScanDetails.confirmCTA?.interactionKey.required("confirmCta.key")
            ),
            editCta = CtaContent(
                text = reviewScanDetails.editDetailsCTA?.text.required("editDetailsCta.text"),
                interactionKey = reviewScanDetails.editDetailsCTA?.interactionKey.required("editDetailsCta.key")
            ),
            scanAgainCta = CtaContent(
                text = reviewScanDetails.scanAgainCTA?.text.required("scanAgainCta.text"),
                interactionKey = reviewScanDetails.scanAgainCTA?.interactionKey.required("scanAgainCta.key")
            ),
            driversLicenceLabels = ReviewDetailsContent.DriversLicenceLabels(
                stateOfIssue = labels.stateOfIssue.required("labels.stateOfIssue"),
                licenceNumber = labels.licenceNumber.required("labels.licenceNumber"),
                cardNumber = labels.cardNumber.required("labels.cardNumber"),
                expiryDate = labels.expiryDate.required("labels.expiryDate"),
            ),
            driversLicenceValidation = drivingLicenceValidationMessages(validations),
        )
    }

    /**
     * Follows the same steps as the licence builder, but keyed on the Medicare document type, with
     * validations chosen by card colour instead of state. The with block lets confirmCTA,
     * editDetailsCTA, scanAgainCTA and validationMessages be read straight from reviewScanDetails.
     */
    private fun medicareReviewPageModel(reviewScanDetails: ReviewScanDetails, medicareColour: MedicareColor) =
        with(reviewScanDetails) {
            val reviewScanDocument = this.documents.find {
                it.type == DocumentType.MEDICARE.type
            }.required("reviewScanDocument")
            val labels = reviewScanDocument.reviewLabels.required("reviewLabels")

            // Colour matching ignores case: the colour's name is compared with each entry's colour
            // string, and the first match wins.
            val validations = validationMessages.medicare?.find {
                medicareColour.name.equals(it.colour, true)
            }.required("medicare[{$medicareColour}]")
            ReviewDetailsContent(
                title = reviewScanDocument.title.required("title"),
                errorTitle =
                reviewScanDocument.validationNotification?.title.required(
                    "validationNotificationTitle"
                ),
                errorSubTitle =
                reviewScanDocument.validationNotification?.description.required(
                    "validationNotificationDescription"
                ),
                confirmCta = CtaContent(
                    text = confirmCTA?.text.required("confirmCta.text"),
                    interactionKey = confirmCTA?.interactionKey.required("confirmCta.key")
                ),
                editCta = CtaContent(
                    text = editDetailsCTA?.text.required("editDetailsCta.text"),
                    interactionKey = editDetailsCTA?.interactionKey.required("editDetailsCta.key")
                ),
                scanAgainCta = CtaContent(
                    text = scanAgainCTA?.text.required("scanAgainCta.text"),
                    interactionKey = scanAgainCTA?.interactionKey.required("scanAgainCta.key")
                ),
                medicareLabels = ReviewDetailsContent.MedicareLabels(
                    cardNumber = labels.cardNumber.required("labels.cardNumber"),
                    referenceNumber = labels.referenceNumber.required("labels.referenceNumber"),
                    validTo = labels.validTo.required("labels.validTo")
                ),
                medicareValidation = medicareValidationsMessages(validations)
            )
        }

    /**
     * The editScanDetails block is required here, at call time. A response that only has review
     * content therefore fails on the edit page, not earlier.
     */
    private fun drivingLicenceEditPageModel(idvContent: IdvContentResponse) =
        with(idvContent) {
            val editScanDetails = idvContent.editScanDetails.required(::editScanDetails.name)
            // Selects the licence edit document by type key. The first match is used.
            val editScanDocument = editScanDetails.documents.find {
                it.type == DocumentType.DRIVERS_LICENCE.type
            }.required("editScanDocument")

            // Each of the five label groups calls editLabels.required again. The result is the
            // same each time, so the first call decides whether the page fails. In every group the
            // label is mandatory and the help text is optional.
            EditDetailsContent(
                title = editScanDocument.title.required("title"),
                updateDetailsCTA = CtaContent(
                    text = editScanDetails.updateDetailsCTA?.text.required("updateDetailsCta.text"),
                    interactionKey = editScanDetails.updateDetailsCTA?.interactionKey.required("updateDetailsCta.key")
                ),
                cancelEditCTA = CtaContent(
                    text = editScanDetails.cancelEditCTA?.text.required("cancelEditCta.text"),
                    interactionKey = editScanDetails.cancelEditCTA?.interactionKey.required("cancelEditCta.key")
                ),
                driversLicenceLabels = EditDetailsContent.DriversLicenceEditLabels(
                    stateOfIssue = with(editScanDocument.editLabels.required("editLabels")) {
                        // The state-of-issue label is mandatory, while its help text may be null
                        // and is passed through as it is.
                        EditDetailsContent.Label(
                            label = stateOfIssue?.label.required("editLabels.stateOfIssue.label"),
                            helpText = stateOfIssue?.helpText,
                        )
                    },
                    licenceNumber = with(editScanDocument.editLabels.required("editLabels")) {
                        EditDetailsContent.Label(
                            label = licenceNumber?.label.required("editLabels.licenceNumber.label"),
                            helpText = licenceNumber?.helpText,
                        )
                    },
                    cardNumber = with(editScanDocument.editLabels.required("editLabels")) {
                        EditDetailsContent.Label(
                            label = cardNumber?.label.required("editLabels.cardNumber.label"),
                            helpText = cardNumber?.helpText,
                        )
                    },
                    expiryDate = with(editScanDocument.editLabels.required("editLabels")) {
                        EditDetailsContent.Label(
                            label = expiryDate?.label.required("editLabels.expiryDate.label"),
                            helpText = expiryDate?.helpText,
                        )
                    },
                    expiryDateWithFormat = with(editScanDocument.editLabels.required("editLabels")) {
                        // The failure label here reads "expiryDateFormat", while the source
                        // property is expiryDateWithFormat. A search for the property name will
                        // not find this label string.
                        EditDetailsContent.Label(
                            label = expiryDateWithFormat?.label.required("editLabels.expiryDateFormat.label"),
                            helpText = expiryDateWithFormat?.helpText,
                        )
                    },
                )
            )
        }

    /**
     * Follows the same pattern as the licence edit page, but selects the Medicare edit document
     * and fills the four Medicare label groups: card number, reference number, valid to, and valid
     * to with format.
     */
    private fun medicareEditPageModel(idvContent: IdvContentResponse) =
        with(idvContent) {
            // Reads editScanDetails through the explicit idvContent reference. The surrounding
            // with block would resolve it to the same property.
            val editScanDetails = idvContent.editScanDetails.required(::editScanDetails.name)
            val editScanDocument = editScanDetails.documents.find {
                it.type == DocumentType.MEDICARE.type
            }.required("editScanDocument")

            EditDetailsContent(
                title = editScanDocument.title.required("title"),
                updateDetailsCTA = CtaContent(
                    text = editScanDetails.updateDetailsCTA?.text.required("updateDetailsCta.text"),
                    interactionKey = editScanDetails.updateDetailsCTA?.interactionKey.required("updateDetailsCta.key")
                ),
                cancelEditCTA = CtaContent(
                    text = editScanDetails.cancelEditCTA?.text.required("cancelEditCta.text"),
                    interactionKey = editScanDetails.cancelEditCTA?.interactionKey.required("cancelEditCta.key")
                ),
                medicareLabels = EditDetailsContent.MedicareEditLabels(
                    cardNumber = with(editScanDocument.editLabels.required("editLabels")) {
                        // The failure label here uses "card_number", while the other labels use
                        // camelCase. The label is only text for the failure and does not affect
                        // lookup.
                        EditDetailsContent.Label(
                            label = cardNumber?.label.required("editLabels.card_number.label"),
                            helpText = cardNumber?.helpText,
                        )
                    },
                    referenceNumber = with(editScanDocument.editLabels.required("editLabels")) {
                        EditDetailsContent.Label(
                            label = referenceNumber?.label.required("editLabels.referenceNumber.label"),
                            helpText = referenceNumber?.helpText,
                        )
                    },
                    validTo = with(editScanDocument.editLabels.required("editLabels")) {
                        EditDetailsContent.Label(
                            label = validTo?.label.required("editLabels.validTo.label"),
                            helpText = validTo?.helpText,
                        )
                    },
                    validToWithFormat = with(editScanDocument.editLabels.required("editLabels")) {
                        EditDetailsContent.Label(
                            label = validToWithFormat?.label.required("editLabels.validToWithFormat.label"),
                            helpText = validToWithFormat?.helpText,
                        )
                    },
                )
            )
        }

    /**
     * Passport review differs from the other document kinds in one way: the validation set is
     * chosen by a code derived from the country, not by the country value itself.
     */
    private fun passportReviewPageModel(reviewScanDetails: ReviewScanDetails, country: String): ReviewDetailsContent =
        with(reviewScanDetails) {
            val reviewScanDocument = this.documents.find {
                it.type == DocumentType.PASSPORT.type
            }.required("reviewScanDocument")
            // countryCode() turns the country argument into the form used by the validation
            // entries. The later lookup compares with this value, and only the failure label
            // reports the raw country.
            val countryCode = country.countryCode()
            val labels = reviewScanDocument.reviewLabels.required("reviewLabels")
            // Country-code matching ignores case, and the first passport entry whose country
            // equals the code is used.
            val validations = validationMessages.passport?.find {
                countryCode.equals(it.country, true)
            }.required("passport[{$country}]")
            // The return inside this with lambda is a return from passportReviewPageModel itself.
            // This works because with is inline, so the value still becomes the function's result.
            return ReviewDetailsContent(
                title = reviewScanDocument.title.required("title"),
                errorTitle =
                reviewScanDocument.validationNotification?.title.required(
                    "validationNotificationTitle"
                ),
                errorSubTitle =
                reviewScanDocument.validationNotification?.description.required(
                    "validationNotificationDescription"
                ),
                confirmCta = CtaContent(
                    text = confirmCTA?.text.required("confirmCta.text"),
                    interactionKey = confirmCTA?.interactionKey.required("confirmCta.key")
                ),
                editCta = CtaContent(
                    text = editDetailsCTA?.text.required("editDetailsCta.text"),
                    interactionKey = editDetailsCTA?.interactionKey.required("editDetailsCta.key")
                ),
                scanAgainCta = CtaContent(
                    text = scanAgainCTA?.text.required("scanAgainCta.text"),
                    interactionKey = scanAgainCTA?.interactionKey.required("scanAgainCta.key")
                ),
                passportLabels = ReviewDetailsContent.PassportLabels(
                    countryOfIssue = labels.countryOfIssue.required("labels.countryOfIssue"),
                    documentNumber = labels.documentNumber.required("labels.documentNumber"),
                    dateOfExpiry = labels.dateOfExpiry.required("labels.dateOfExpiry")
                ),
                passportValidation = passportValidationsMessages(validations)
            )
        }

    /**
     * Builds the passport edit page in the same shape as the other two edit builders: title,
     * update and cancel CTAs, and four label groups, each needing a label but not help text.
     */
    private fun passportEditPageModel(idvContent: IdvContentResponse) =
        with(idvContent) {
            val editScanDetails = idvContent.editScanDetails.required(::editScanDetails.name)
            val editScanDocument = editScanDetails.documents.find {
                it.type == DocumentType.PASSPORT.type
            }.required("editScanDocument")

            EditDetailsContent(
                title = editScanDocument.title.required("title"),
                updateDetailsCTA = CtaContent(
                    text = editScanDetails.updateDetailsCTA?.text.required("updateDetailsCta.text"),
                    interactionKey = editScanDetails.updateDetailsCTA?.interactionKey.required("updateDetailsCta.key")
                ),
                cancelEditCTA = CtaContent(
                    text = editScanDetails.cancelEditCTA?.text.required("cancelEditCta.text"),
                    interactionKey = editScanDetails.cancelEditCTA?.interactionKey.required("cancelEditCta.key")
                ),
                passportLabels = EditDetailsContent.PassportEditLabels(
                    countryOfIssue = with(editScanDocument.editLabels.required("editLabels")) {
                        EditDetailsContent.Label(
                            label = countryOfIssue?.label.required("editLabels.countryOfIssue.label"),
                            helpText = countryOfIssue?.helpText,
                        )
                    },
                    documentNumber = with(editScanDocument.editLabels.required("editLabels")) {
                        EditDetailsContent.Label(
                            label = documentNumber?.label.required("editLabels.documentNumber.label"),
                            helpText = documentNumber?.helpText,
                        )
                    },
                    dateOfExpiry = with(editScanDocument.editLabels.required("editLabels")) {
                        EditDetailsContent.Label(
                            label = dateOfExpiry?.label.required("editLabels.dateOfExpiry.label"),
                            helpText = dateOfExpiry?.helpText,
                        )
                    },
                    dateOfExpiryWithFormat = with(editScanDocument.editLabels.required("editLabels")) {
                        EditDetailsContent.Label(
                            label = dateOfExpiryWithFormat?.label.required("editLabels.dateOfExpiryWithFormat.label"),
                            helpText = dateOfExpiryWithFormat?.helpText,
                        )
                    }
                )
            )
        }

    /**
     * Copies ten Medicare validation strings: required, invalid and length errors for the card
     * number and the reference number, and required, invalid, minimum and maximum errors for the
     * expiry date. A missing string fails under a label that names its field.
     */
    private fun medicareValidationsMessages(medicareValidation: MedicareValidations) =
        ReviewDetailsContent.MedicareValidationsMessages(
            cardNumberRequiredErrorText = medicareValidation.cardNumberRequiredErrorText.required(
                "medicareValidation.cardNumberRequiredErrorText"
            ),
            cardNumberInvalidErrorText = medicareValidation.cardNumberInvalidErrorText.required(
                "medicareValidation.cardNumberInvalidErrorText"
            ),
            cardNumberLengthErrorText = medicareValidation.cardNumberLengthErrorText.required(
                "medicareValidation.cardNumberLengthErrorText"
            ),
            individualReferenceNumberRequiredErrorText =
            medicareValidation.individualReferenceNumberRequiredErrorText.required(
                "medicareValidation.individualReferenceNumberRequiredErrorText"
            ),
            individualReferenceNumberInvalidErrorText =
            medicareValidation.individualReferenceNumberInvalidErrorText.required(
                "medicareValidation.individualReferenceNumberInvalidErrorText"
            ),
            individualReferenceNumberLengthErrorText =
            medicareValidation.individualReferenceNumberLengthErrorText.required(
                "medicareValidation.individualReferenceNumberLengthErrorText"
            ),
            expiryDateRequiredErrorText = medicareValidation.expiryDateRequiredErrorText.required(
                "medicareValidation.expiryDateRequiredErrorText"
            ),
            expiryDateInvalidErrorText = medicareValidation.expiryDateInvalidErrorText.required(
                "medicareValidation.expiryDateInvalidErrorText"
            ),
            expiryDateMinExpiryErrorText = medicareValidation.expiryDateMinExpiryErrorText.required(
                "medicareValidation.expiryDateMinExpiryErrorText"
            ),
            expiryDateMaxExpiryErrorText = medicareValidation.expiryDateMaxExpiryErrorText.required(
                "medicareValidation.expiryDateMaxExpiryErrorText"
            )
        )

    /**
     * Copies ten licence validation strings in the same pattern: three for the licence number,
     * three for the card number and four for the expiry date. Every one is mandatory.
     */
    private fun drivingLicenceValidationMessages(licenceValidation: DrivingLicenceValidations) =
        ReviewDetailsContent.DriversLicenceValidationMessages(
            licenceNumberRequiredErrorText = licenceValidation.licenceNumberRequiredErrorText.required(
                "licenceValidation.licenceNumberRequiredErrorText"
            ),
            licenceNumberInvalidErrorText = licenceValidation.licenceNumberInvalidErrorText.required(
                "licenceValidation.licenceNumberInvalidErrorText"
            ),
            licenceNumberLengthErrorText = licenceValidation.licenceNumberLengthErrorText.required(
                "licenceValidation.licenceNumberLengthErrorText"
            ),
            cardNumberRequiredErrorText = licenceValidation.cardNumberRequiredErrorText.required(
                "licenceValidation.cardNumberRequiredErrorText"
            ),
            cardNumberInvalidErrorText = licenceValidation.cardNumberInvalidErrorText.required(
                "licenceValidation.cardNumberInvalidErrorText"
            ),
            cardNumberLengthErrorText = licenceValidation.cardNumberLengthErrorText.required(
                "licenceValidation.cardNumberLengthErrorText"
            ),
            expiryDateRequiredErrorText = licenceValidation.expiryDateRequiredErrorText.required(
                "licenceValidation.expiryDateRequiredErrorText"
            ),
            expiryDateInvalidErrorText = licenceValidation.expiryDateInvalidErrorText.required(
                "licenceValidation.expiryDateInvalidErrorText"
            ),
            expiryDateMinExpiryErrorText = licenceValidation.expiryDateMinExpiryErrorText.required(
                "licenceValidation.expiryDateMinExpiryErrorText"
            ),
            expiryDateMaxExpiryErrorText = licenceValidation.expiryDateMaxExpiryErrorText.required(
                "licenceValidation.expiryDateMaxExpiryErrorText"
            )
        )

    /**
     * Passports have only seven validation strings, because there is no card or reference number:
     * three for the passport number and four for the expiry date.
     */
    private fun passportValidationsMessages(passportValidation: PassportValidations) =
        ReviewDetailsContent.PassportValidationsMessages(
            passportNumberRequiredErrorText = passportValidation.passportNumberRequiredErrorText.required(
                "passportValidation.passportNumberRequiredErrorText"
            ),
            passportNumberInvalidErrorText = passportValidation.passportNumberInvalidErrorText.required(
                "passportValidation.passportNumberInvalidErrorText"
            ),
            passportNumberLengthErrorText = passportValidation.passportNumberLengthErrorText.required(
                "passportValidation.passportNumberLengthErrorText"
            ),
            expiryDateRequiredErrorText = passportValidation.expiryDateRequiredErrorText.required(
                "passportValidation.expiryDateRequiredErrorText"
            ),
            expiryDateInvalidErrorText = passportValidation.expiryDateInvalidErrorText.required(
                "passportValidation.expiryDateInvalidErrorText"
            ),
            expiryDateMinExpiryErrorText = passportValidation.expiryDateMinExpiryErrorText.required(
                "passportValidation.expiryDateMinExpiryErrorText"
            ),
            expiryDateMaxExpiryErrorText = passportValidation.expiryDateMaxExpiryErrorText.required(
                "passportValidation.expiryDateMaxExpiryErrorText"
            )
        )

    /**
     * Converts the alert shown when no document is selected. The title is optional, while the
     * message and both parts of the OK CTA are mandatory.
     */
    private fun idvNoSelectionIdAlert(error: NoSelectedIdAlert) =
        DocumentListContent.DocumentNotSelectedAlert(
            title = error.title,
            message = error.message.required("message"),
            okCTA = CtaContent(
                text = error.okCTA?.text.required("noSelectedIdAlert.okCTA.text"),
                interactionKey = error.okCTA?.interactionKey.required("noSelectedIdAlert.okCTA.interactionKey")
            )
        )

    /**
     * Both the entry block and the form block must exist before any field is read. The form
     * supplies the picker, field labels and the per-state validation lists.
     */
    fun mapBirthCertificateEntryContent(idvContent: IdvContentResponse): BirthCertificateContent {
        val birthCertificateEntry = idvContent.birthCertificateEntry.required("birthCertificateEntry")
        val birthCertificateForm = idvContent.birthCertificateForm.required("birthCertificateForm")
        return birthCertificateContent(birthCertificateEntry, birthCertificateForm)
    }

    /**
     * Builds the certificate-number page for a single state. The title, description and next CTA
     * come from enterBirthCertificateNumber, and the field label, help text and validation
     * messages come from birthCertificateForm.
     */
    fun mapBirthCertificateNumberContent(
        idvContent: IdvContentResponse,
        state: State
    ): BirthCertificateNumberContent {
        // The block is required before the form, so a response missing both reports
        // enterBirthCertificateNumber first.
        val enterBirthCertificateNumber =
            idvContent.enterBirthCertificateNumber.required("enterBirthCertificateNumber")
        val birthCertificateForm = idvContent.birthCertificateForm.required("birthCertificateForm")
        // The arguments are passed by position, so their order must follow the
        // BirthCertificateNumberContent constructor. Swapping the two string arguments would still
        // compile.
        return BirthCertificateNumberContent(
            enterBirthCertificateNumber.title.required("title"),
            enterBirthCertificateNumber.description.required("description"),
            CtaContent(
                text = enterBirthCertificateNumber.nextCta?.text.required("nextCta.text"),
                interactionKey = enterBirthCertificateNumber.nextCta?.interactionKey
                    .required("nextCta.interactionKey")
            ),
            birthCertificateForm.certificateNumber?.label.required("certificateNumber.label"),
            birthCertificateForm.certificateNumber?.helpText.required("certificateNumber.helpText"),
            certificateNumberValidationMessage(birthCertificateForm, state)
        )
    }

    /**
     * Unlike the single-state certificate-number page, the validation fields here hold one entry
     * per validation-message item, for every state the form lists. stateOptions() returns null
     * when the picker or its options are missing, and the required call on it turns that into a
     * failure.
     */
    private fun birthCertificateContent(
        birthCertificateEntry: BirthCertificateEntry,
        birthCertificateForm: BirthCertificateForm
    ) = BirthCertificateContent(
        title = birthCertificateEntry.title.required("title"),
        nextButton = CtaContent(
            text = birthCertificateEntry.nextCta?.text.required("nextCta.text"),
            interactionKey = birthCertificateEntry.nextCta?.interactionKey.required("nextCta.interactionKey")
        ),
        stateLabel = birthCertificateForm.statePicker?.label.required("statePicker.label"),
        statePlaceholder = birthCertificateForm.statePicker?.helperText.required("statePicker.helperText"),
        stateOptions = birthCertificateForm.stateOptions().required("statePicker.options"),
        stateSelectionRequiredErrorText = birthCertificateForm.statePicker?.stateRequiredErrorText.required(
            "statePicker.stateRequiredErrorText"
        ),
        registrationNumberLabel = birthCertificateForm.registrationNumber?.label
            .required("registrationNumber.label"),
        registrationNumberHint = birthCertificateForm.registrationNumber?.helpText
            .required("registrationNumber.helpText"),
        registrationNumberValidationMessages = birthCertificateForm.registrationNumberValidationMessages(),
        registrationDateLabel = birthCertificateForm.registrationDate?.label
            .required("registrationDate.label"),
        registrationDateHint = birthCertificateForm.registrationDate?.helpText
            .required("registrationDate.helpText"),
        registrationDateFieldLabel = birthCertificateForm.registrationDateField?.label
            .required("registrationDateField.label"),
        registrationDateFieldHint = birthCertificateForm.registrationDateField?.helpText
            .required("registrationDateField.helpText"),
        registrationDateValidationMessages = birthCertificateForm.registrationDateValidationMessages(),
        certificateNumberLabel = birthCertificateForm.certificateNumber?.label
            .required("certificateNumber.label"),
        certificateNumberHint = birthCertificateForm.certificateNumber?.helpText
            .required("certificateNumber.helpText"),
        certificateNumberValidationMessages = birthCertificateForm.certificateNumberValidationMessages()
    )

    /**
     * Picks the birth-certificate review document and the validation entry for the given state.
     * The error title, error subtitle, scan-again CTA and certificate-number label may all be
     * absent, so this page asks less of the response than the other review builders.
     */
    private fun birthCertificateReviewPageModel(
        state: State,
        reviewScanDetails: ReviewScanDetails,
        birthCertificateForm: BirthCertificateForm,
    ): ReviewDetailsContent {
        val reviewScanDocument = reviewScanDetails.documents.find {
            it.type == DocumentType.BIRTH_CERTIFICATE.type
        }.required("reviewScanDocument")
        val labels = reviewScanDocument.reviewLabels.required("reviewLabels")

        // Entries are matched by the state's jsonName, ignoring case. A null validationMessages
        // list and a list with no match both end in the same required failure.
        val validations = birthCertificateForm.validationMessages?.find {
            it.state.equals(state.jsonName, true)
        }.required("birthCertificateForm[{$state}]")
        // scanAgainCta is always null for birth certificates, so this page never offers a rescan.
        return ReviewDetailsContent(
            title = reviewScanDocument.title.required("title"),
            errorTitle = reviewScanDocument.validationNotification?.title,
            errorSubTitle = reviewScanDocument.validationNotification?.description,
            confirmCta = CtaContent(
                text = reviewScanDetails.confirmCTA?.text.required("confirmCta.text"),
                interactionKey = reviewScanDetails.confirmCTA?.interactionKey.required("confirmCta.key")
            ),
            editCta = CtaContent(
                text = reviewScanDetails.editDetailsCTA?.text.required("editDetailsCta.text"),
                interactionKey = reviewScanDetails.editDetailsCTA?.interactionKey.required("editDetailsCta.key")
            ),
            scanAgainCta = null,
            birthCertificateLabels = ReviewDetailsContent.BirthCertificateLabels(
                stateOfIssue = labels.stateOfIssue.required("labels.stateOfIssue"),
                registrationNumber = labels.registrationNumber.required("labels.registrationNumber"),
                certificateNumber = labels.certificateNumber,
                registrationDate = labels.registrationDate.required("labels.registrationDate"),
            ),
            birthCertificateValidation = birtCertificateValidationMessage(validations),
        )
    }

    /**
     * Returns the certificate-number messages for one state only. The match here compares jsonName
     * with exact equality, so the case must match, unlike the case-insensitive lookup on the
     * review page.
     */
    private fun certificateNumberValidationMessage(
        birthCertificateForm: BirthCertificateForm,
        state: State
    ): CertificateNumberValidationMessages {
        val validation = birthCertificateForm.validationMessages?.find {
            state.jsonName == it.state
        }.required("validationMessages[{$state}]")
        // The resulting state field is the caller's state, not a value parsed from the matching
        // entry.
        return CertificateNumberValidationMessages(
            state = state,
            certificateNumberRequiredErrorText =
            validation.certificateNumberRequiredErrorText.required("certificateNumberRequiredErrorText"),
            certificateNumberInvalidErrorText =
            validation.certificateNumberInvalidErrorText.required("certificateNumberInvalidErrorText"),
            certificateNumberLengthErrorText =
            validation.certificateNumberLengthErrorText.required("certificateNumberLengthErrorText"),
        )
    }

    /**
     * Maps every entry in validationMessages into registration-number messages, one per entry.
     * Each entry's state string must parse through State.from; an unknown state fails the whole
     * list rather than being skipped.
     */
    private fun BirthCertificateForm.registrationNumberValidationMessages() =
        this.validationMessages.required("validationMessages").map {
            // State.from can yield null for text it does not recognise. The second required
            // catches that case, and the first catches a missing string.
            RegistrationNumberValidationMessages(
                state = State.from(it.state.required("state")).required("state"),
                registrationNumberRequiredErrorText =
                it.registrationNumberRequiredErrorText.required("registrationNumberRequiredErrorText"),
                registrationNumberInvalidErrorText =
                it.registrationNumberInvalidErrorText.required("registrationNumberInvalidErrorText"),
                registrationNumberLengthErrorText =
                it.registrationNumberLengthErrorText.required("registrationNumberLengthErrorText"),
            )
        }

    /**
     * Mirrors registrationNumberValidationMessages for the four registration-date strings,
     * iterating the same entries in the same order.
     */
    private fun BirthCertificateForm.registrationDateValidationMessages() =
        this.validationMessages.required("validationMessages").map {
            RegistrationDateValidationMessages(
                state = State.from(it.state.required("state")).required("state"),
                registrationDateRequiredErrorText =
                it.registrationDateRequiredErrorText.required("registrationDateRequiredErrorText"),
                registrationDateInvalidErrorText =
                it.registrationDateInvalidErrorText.required("registrationDateInvalidErrorText"),
                registrationDateMinExpiryErrorText =
                it.registrationDateMinExpiryErrorText.required("registrationDateMinExpiryErrorText"),
                registrationDateMaxExpiryErrorText =
                it.registrationDateMaxExpiryErrorText.required("registrationDateMaxExpiryErrorText"),
            )
        }


    /**
     * Builds the certificate-number messages for all states at once, while
     * certificateNumberValidationMessage picks a single state. Both read the same three fields
     * from each entry.
     */
    private fun BirthCertificateForm.certificateNumberValidationMessages() =
        this.validationMessages.required("validationMessages").map {
            CertificateNumberValidationMessages(
                state = State.from(it.state.required("state")).required("state"),
                certificateNumberRequiredErrorText =
                it.certificateNumberRequiredErrorText.required("certificateNumberRequiredErrorText"),
                certificateNumberInvalidErrorText =
                it.certificateNumberInvalidErrorText.required("certificateNumberInvalidErrorText"),
                certificateNumberLengthErrorText =
                it.certificateNumberLengthErrorText.required("certificateNumberLengthErrorText"),
            )
        }

    /**
     * The result is null when either the picker or its options are missing, and empty when options
     * is an empty list. Each option needs a key that parses through State.from and a display name.
     */
    private fun BirthCertificateForm.stateOptions() =
        this.statePicker?.options?.map {
            StateOption(
                state = State.from(it.key.required("key")).required("key"),
                label = it.displayName.required("displayName")
            )
        }

    /**
     * Copies the ten per-state birth-certificate validation strings used on the review page: three
     * each for the registration number and the certificate number, and four for the registration
     * date.
     */
    private fun birtCertificateValidationMessage(validation: BirthCertificateValidationMessage) =
        ReviewDetailsContent.BirthCertificateValidationMessages(
            registrationNumberRequiredErrorText = validation.registrationNumberRequiredErrorText.required(
                "registrationNumberRequiredErrorText"
            ),
            registrationNumberInvalidErrorText = validation.registrationNumberInvalidErrorText.required(
                "registrationNumberInvalidErrorText"
            ),
            registrationNumberLengthErrorText = validation.registrationNumberLengthErrorText.required(
                "registrationNumberLengthErrorText"
            ),
            certificateNumberRequiredErrorText = validation.certificateNumberRequiredErrorText.required(
                "certificateNumberRequiredErrorText"
            ),
            certificateNumberInvalidErrorText = validation.certificateNumberInvalidErrorText.required(
                "certificateNumberInvalidErrorText"
            ),
            certificateNumberLengthErrorText = validation.certificateNumberLengthErrorText.required(
                "certificateNumberLengthErrorText"
            ),
            registrationDateRequiredErrorText = validation.registrationDateRequiredErrorText.required(
                "registrationDateRequiredErrorText"
            ),
            registrationDateInvalidErrorText = validation.registrationDateInvalidErrorText.required(
                "registrationDateInvalidErrorText"
            ),
            registrationDateMinExpiryErrorText = validation.registrationDateMinExpiryErrorText.required(
                "registrationDateMinExpiryErrorText"
            ),
            registrationDateMaxExpiryErrorText = validation.registrationDateMaxExpiryErrorText.required(
                "registrationDateMaxExpiryErrorText"
            )
        )

    /**
     * Chooses one field block from the driver-licence or Medicare manual-entry group according to
     * the field type, then maps its text, CTA, images and optional colour labels into a
     * ManualEntryContent.
     */
    fun mapToManualEntryContent(
        idvContent: IdvContentResponse,
        manualEntryFieldType: ManualEntryFieldType
    ): ManualEntryContent = with(idvContent) {
        val manualEntry = manualEntry.required(::manualEntry.name)
        // If the group or the field is missing, the failure is labelled with the field type's own
        // type key. That key names the missing field directly.
        val manualEntryField: ManualEntryFieldDto = mapManualEntryField(manualEntryFieldType, manualEntry)
            .required(manualEntryFieldType.type)
        return ManualEntryContent(
            title = manualEntryField.title.required("title"),
            label = if (manualEntryFieldType == ManualEntryFieldType.MEDICARE_CARD_EXPIRY_DATE) {
                manualEntryField.label
            } else {
                manualEntryField.label.required("label")
            },
            helpText = manualEntryField.helpText.required("helpText"),
            manualEntryCta = mapManualEntryCta(manualEntryField.confirmCTA),
            accessibility = manualEntryField.accessibilityTextForImage
                .required("accessibilityTextForImage"),
            images = manualEntryField.images.required("images").map {
                // Every image is interpreted according to the field type. A licence field expects
                // a state on each image, and a Medicare field expects a colour.
                mapManualEntryImage(manualEntryFieldType, it)
            },
            labels = manualEntryField.labels?.map {
                // Labels and date field labels are optional lists, so null stays null. Each item
                // present still needs a colour and label text, which fail under the name
                // "content".
                MedicareCardExpiryDateLabel(
                    colour = it.colour.required("colour"),
                    label = it.label.required("content")
                )
            },
            dateFieldLabels = manualEntryField.dateFieldLabels?.map {
                MedicareCardExpiryDateLabel(
                    colour = it.colour.required("colour"),
                    label = it.label.required("content")
                )
            },
            analyticsPage = manualEntryField.analyticsPage.required("analyticsPage"),
            meltaTecTag = manualEntryField.meltaTecTag,
            fieldType = manualEntryFieldType
        )
    }

    /**
     * Returns null when the group, its field list, or a field with a matching type key is absent.
     * The caller's required call turns that null into a failure.
     */
    private fun mapManualEntryField(
        manualEntryFieldType: ManualEntryFieldType,
        manualEntryContent: ManualEntryContentDto
    ) = when (manualEntryFieldType) {
        // This when is used as a value and has no else branch. Each manual-entry field type must
        // therefore appear in one of the two groups, and a new type will not compile until it is
        // placed.
        ManualEntryFieldType.DRIVERS_LICENCE_CARD_NUMBER,
        ManualEntryFieldType.DRIVERS_LICENCE_NUMBER,
        -> manualEntryContent.driverLicenceManualEntry?.manualEntryFields?.find {
            it.fieldType == manualEntryFieldType.type
        }

        ManualEntryFieldType.MEDICARE_CARD_EXPIRY_DATE,
        ManualEntryFieldType.MEDICARE_CARD_REFERENCE_NUMBER,
        ManualEntryFieldType.MEDICARE_CARD_NUMBER,
        -> manualEntryContent.medicareCardManualEntry?.manualEntryFields?.find {
            it.fieldType == manualEntryFieldType.type
        }

    }

    /**
     * Returns null when manualEntry, the licence group or its bypassStates list is missing.
     * Otherwise every string is passed through State.from, so unrecognised entries stay as null
     * items in the same positions instead of being removed.
     */
    fun mapDriversLicenceManualEntryBypassStates(
        idvContent: IdvContentResponse
    ): List<State?>? = with(idvContent) {
        val bypassStates = manualEntry?.driverLicenceManualEntry?.bypassStates ?: return null
        bypassStates.map(State::from)
    }

    /**
     * The branch is chosen by field type, not by which properties the image DTO happens to carry.
     * A licence image with only a colour set therefore fails on its state.
     */
    private fun mapManualEntryImage(
        manualEntryFieldType: ManualEntryFieldType,
        manualEntryImageDto: ManualEntryImageDto
    ): ManualEntryImage {
        // As with mapManualEntryField, there is no else branch, so both functions must be updated
        // together when field types change.
        return when (manualEntryFieldType) {
            ManualEntryFieldType.DRIVERS_LICENCE_CARD_NUMBER,
            ManualEntryFieldType.DRIVERS_LICENCE_NUMBER,
            -> ManualEntryImage.DriverLicenceImage(
                State.from(manualEntryImageDto.state ?: "").required("image.state"),
                image = ManualEntryThemeImage(
                    darkImageUrl = manualEntryImageDto.image?.darkImageUrl.required(
                        "image.darkImageUrl"
                    ),
                    lightImageUrl = manualEntryImageDto.image?.lightImageUrl.required(
                        "image.lightImageUrl"
                    ),
                )
            )

            // A missing colour is handled the same way as a missing licence state: the lookup runs
            // on a fallback string, and required rejects a null result.
            ManualEntryFieldType.MEDICARE_CARD_EXPIRY_DATE,
            ManualEntryFieldType.MEDICARE_CARD_REFERENCE_NUMBER,
            ManualEntryFieldType.MEDICARE_CARD_NUMBER,
            -> ManualEntryImage.MedicareCardImage(
                MedicareColor.from(manualEntryImageDto.color ?: "").required("image.colour"),
                image = ManualEntryThemeImage(
                    darkImageUrl = manualEntryImageDto.image?.darkImageUrl.required(
                        "image.darkImageUrl"
                    ),
                    lightImageUrl = manualEntryImageDto.image?.lightImageUrl.required(
                        "image.lightImageUrl"
                    ),
                ),
            )
        }
    }

    /**
     * A null CTA is accepted, but required() then throws on its text, so the action is mandatory
     * in effect; only the confirmation dialog and the meltaTecTag are optional.
     */
    private fun mapManualEntryCta(manualEntryCtaDto: ManualEntryCtaDto?) = ManualEntryCta(
        cta = manualEntryCtaDto?.text.required("text"),
        interactionKey = manualEntryCtaDto?.interactionKey.required("interactionKey"),
        meltaTecTag = manualEntryCtaDto?.meltaTecTag,
        confirmationDialog = manualEntryCtaDto?.confirmation?.let {
            // The confirmation dialog is built only when the DTO has a confirmation block. Once
            // built, its title, message and both CTAs are mandatory.
            ConfirmationDialog(
                title = it.title.required("confirmation.title"),
                message = it.message.required("confirmation.message"),
                affirmativeCta = CtaContent(
                    text = it.allowCta?.text.required("confirmation.allowCta.text"),
                    interactionKey = it.allowCta?.interactionKey.required("confirmation.allowCta.key")
                ),
                denyCta = CtaContent(
                    text = it.dontAllowCta?.text.required("confirmation.dontAllowCta.text"),
                    interactionKey = it.dontAllowCta?.interactionKey.required("confirmation.dontAllowCta.key")
                )
            )
        }
    )


    /**
     * Face-scan instructions come from a dedicated block, while every other scan type is looked up
     * by its type key in the help instructions list.
     */
    fun getScanInfoInstruction(idvContent: IdvContentResponse, scanInfo: ScanInfoType) =
        if (scanInfo == ScanInfoType.FACE_SCAN) {
            // The face scan's type is passed through unchanged as documentType, whereas the other
            // path parses the type back from the matched instruction.
            mapFaceScanInfoContent(idvContent, scanInfo)
        } else {
            // for face scan we do not have index so checking few conditions
            getScanInfo(idvContent, scanInfo)
        }

    /**
     * Reads the back-side content when scanBackSide is true and the front-side content otherwise.
     * The shared scan messages come from that side's block, and the title and description come
     * from the entry whose type matches documentType.
     */
    fun mapToDocScanContent(
        documentType: DocumentType,
        idvContent: IdvContentResponse,
        scanBackSide: Boolean
    ): DocumentScanContent = with(idvContent) {
        // Both sides fail under the same label, "scanDocumentContent", so the label does not say
        // which side was missing.
        val scanContent = (if (scanBackSide) scanBackDocument else scanFrontDocument).required(
            "scanDocumentContent"
        )
        // A missing documents list and a missing matching entry are reported separately: the first
        // under "scanDocument", the second under the document type's own type key.
        val scanDocumentContent = scanContent.documents.required("scanDocument")
            .find { documentType.type == it.type }
            .required(documentType.type)
        // The alert map always holds exactly five entries, one per scan problem. A missing message
        // fails the call instead of leaving a gap in the map.
        DocumentScanContent(
            title = scanDocumentContent.title.required("title"),
            description = scanDocumentContent.description.required("description"),
            scanningMessages = buildMap {
                // buildMap keeps insertion order, so iterating the map yields tilted, too far, too
                // close, not detected, then glare.
                put(
                    DocumentScanContent.DocScanAlert.DOCUMENT_TILTED,
                    scanContent.scanMessages?.documentTilted.required("scanMessage.documentTilted")
                )
                put(
                    DocumentScanContent.DocScanAlert.DOCUMENT_TOO_FAR,
                    scanContent.scanMessages?.documentTooFar.required("scanMessage.documentTooFar")
                )
                put(
                    DocumentScanContent.DocScanAlert.DOCUMENT_TOO_CLOSE,
                    scanContent.scanMessages?.documentTooClose.required("scanMessage.documentTooClose")
                )
                put(
                    DocumentScanContent.DocScanAlert.DOCUMENT_NOT_DETECTED,
                    scanContent.scanMessages?.documentNotDetected.required("scanMessage.documentNotDetected")
                )
                put(
                    DocumentScanContent.DocScanAlert.DOCUMENT_GLARE_DETECTED,
                    scanContent.scanMessages?.documentWithGlare.required("scanMessage.documentGlareDetected")
                )
            }
        )
    }

    /**
     * A face scan reads faceScanComplete, and every other type looks up its entry in
     * scanComplete.documents. Both paths produce a ScanCompleteContent with a title, subtitle and
     * one CTA.
     */
    fun mapToDocumentCompleteModel(
        idvContent: IdvContentResponse,
        scanInfo: ScanInfoType
    ): ScanCompleteContent = with(idvContent) {
        // for face scan we do not have index so checking few conditions
        if (scanInfo == ScanInfoType.FACE_SCAN) {
            // A missing faceScanComplete block surfaces as a failure on its title, since the safe
            // call turns the whole chain into null.
            ScanCompleteContent(
                title = faceScanComplete?.title.required("faceScanComplete.title"),
                subTitle = faceScanComplete?.description.required("faceScanComplete.description"),
                startCta = CtaContent(
                    text = faceScanComplete?.okCTA?.text.required("faceScanComplete.okCta.text"),
                    interactionKey = faceScanComplete?.okCTA?.interactionKey
                        .required("faceScanComplete.okCta.key")
                ),
            )
        } else {
            // The label "documents" covers both a missing scanComplete block and a missing list.
            // The type match uses exact equality on the scan info's type key.
            val scanDocument = scanComplete?.documents.required("documents")
                .find { scanInfo.type == it.type }
                .required("scanDocument")
            // On this path the CTA comes from reviewCta, so the start button here leads on to
            // review.
            ScanCompleteContent(
                title = scanDocument.title.required("title"),
                subTitle = scanDocument.description.required("description"),
                startCta = CtaContent(
                    text = scanDocument.reviewCta?.text.required("reviewCta.text"),
                    interactionKey = scanDocument.reviewCta?.interactionKey.required("reviewCta.key"),
                ),
            )
        }

    }

    /**
     * Reads scanCompleteV2 instead of scanComplete. It adds a scan-again CTA, accessibility text
     * for front and back images, and an analytics page name. Face scans are rejected before the
     * response is read.
     */
    fun mapToDocumentCompleteModelWithPlayback(
        idvContent: IdvContentResponse,
        scanInfo: ScanInfoType
    ): ScanCompleteContent = with(idvContent) {
        // A face scan has no entry in scanCompleteV2, so it is refused with
        // IllegalArgumentException instead of a lookup failure.
        if (scanInfo == ScanInfoType.FACE_SCAN) {
            throw IllegalArgumentException("Invalid ScanInfoType")
        }
        // The run block makes the matched document the receiver, so title, description, submitCta
        // and scanAgainCta below all refer to that entry.
        scanCompleteV2?.documents.required("documents")
            .find { scanInfo.type == it.type }
            .required("scanDocument")
            .run {
                // The submit CTA must carry a meltaTecTag, while the scan-again tag, both
                // accessibility texts and the analytics page may be null.
                ScanCompleteContent(
                    title = title.required("title"),
                    subTitle = description.required("description"),
                    startCta = CtaContent(
                        text = submitCta?.text.required("submitCta.text"),
                        interactionKey = submitCta?.interactionKey.required("submitCta.key"),
                        meltaTecTag = submitCta?.meltaTecTag.required("meltaTecTag")
                    ),
                    scanAgainCta = CtaContent(
                        text = scanAgainCta?.text.required("scanAgainCta.text"),
                        interactionKey = scanAgainCta?.interactionKey.required("scanAgainCta.key"),
                        meltaTecTag = scanAgainCta?.meltaTecTag
                    ),
                    accessibilityFrontImage = accessibilityTextForScan,
                    accessibilityBackImage = accessibilityTextForBackScan,
                    analyticsPageName = analyticsPage,
                )
            }
    }

    /**
     * Fills a ScanInfoContent for a document scan from the matching help instruction. The
     * subtitle, tips, confirmation dialog, links and illustration are all mandatory; only the
     * bottom description may be absent.
     */
    private fun getScanInfo(idvContent: IdvContentResponse, scanInfoType: ScanInfoType): ScanInfoContent {
        // The helper fails if no instruction matches, so everything after this line can assume a
        // matched instruction.
        val instruction = getScanInfoIndex(idvContent, scanInfoType)
        // documentType is parsed back from the instruction's own type string rather than copied
        // from scanInfoType. A type string that ScanInfoType.from does not recognise fails here.
        return ScanInfoContent(
            documentType = ScanInfoType.from(instruction.type.required("type")).required("type"),
            title = instruction.title.required("title"),
            subTitle = instruction.subTitle.required("subTitle"),
            startScanInstruction = with(instruction) {
                descriptionTop.required("descriptionTop")
            },
            tipsTitle = with(instruction) {
                tipsTitle.required("tipsTitle")
            },
            tips = with(instruction) {
                tips.required("tips")
            },
            scanProgressInstruction = with(instruction) {
                // The progress instruction is the only optional text on this path; on the
                // face-scan path it is always null.
                descriptionBottom
            },
            scanCta = with(instruction) {
                // scanCTA.required is evaluated three times, once per field. The outcome is the
                // same each time, so the first call decides.
                ScanInfoContent.ScanDocumentCta(
                    text = scanCTA.required("scanCTA").text.required("scanText.text"),
                    interactionKey = scanCTA.required("scanCTA").interactionKey.required(
                        "scanCta.interactionKey"
                    ),
                    confirm = scanCTA.required("scanCTA").confirmation.required("confirmation").let {
                        // Every scan CTA must carry a confirmation dialog with both allow and deny
                        // CTAs, so the scan always starts behind a confirmation step.
                        ScanInfoContent.ConfirmDialog(
                            title = it.title.required("confirmation.title"),
                            message = it.message.required("confirmation.message"),
                            denyScan = CtaContent(
                                text = it.dontAllowCta.required("dontAllowCta")
                                    .text.required("dontAllowCta.text"),
                                interactionKey = it.dontAllowCta.required("dontAllowCta")
                                    .interactionKey.required("dontAllowCta.key"),
                            ),
                            allowScan = CtaContent(
                                text = it.allowCta.required("allowCta").text.required("allowCta.text"),
                                interactionKey = it.allowCta.required("allowCta")
                                    .interactionKey.required("allowCta.key"),
                            )
                        )
                    }
                )
            },
            accessibilityTextForImage = instruction.accessibilityTextForImage
                .required("accessibilityTextForImage"),
            links = instruction.links?.map {
                // An empty links list passes the required check as an empty list; only a null list
                // fails.
                CtaLinkContent(
                    text = it.text.required("text"),
                    url = it.url.required("url"),
                    interactionKey = it.interactionKey.required("interactionKey")
                )
            }.required("instruction.links"),
            illustrationImage = instruction.documentImage.required("instructionImage").let {
                // The illustration needs both dark and light URLs, so both themes always have an
                // image.
                DocumentImage(
                    darkImageUrl = it.darkImageUrl.required("darkImageUrl"),
                    lightImageUrl = it.lightImageUrl.required("lightImageUrl"),
                )
            }
        )
    }


    /**
     * Returns the first help instruction whose type key equals the scan type. A missing
     * helpScanDocument block, a missing list and a missing match all fail under one label that
     * includes the scan type.
     */
    private fun getScanInfoIndex(
        idvContent: IdvContentResponse,
        scanInfoType: ScanInfoType
    ): Instructions = with(idvContent) {
        return helpScanDocument?.instructions?.find {
            scanInfoType.type == it.type
        }.required("instruction[{$scanInfoType}]")
    }

    /**
     * Same result type as getScanInfo, but every value comes from faceScanInfoContentDto. The
     * subtitle and progress instruction are always null for a face scan.
     */
    private fun mapFaceScanInfoContent(idvContent: IdvContentResponse, scanInfoType: ScanInfoType): ScanInfoContent {
        val faceScanInfoContent = idvContent.faceScanInfoContentDto.required("faceScanInfoContentDto")
        return ScanInfoContent(
            documentType = scanInfoType,
            title = faceScanInfoContent.title.required("title"),
            subTitle = null,
            startScanInstruction = faceScanInfoContent.descriptionTop.required("descriptionTop"),
            tipsTitle = faceScanInfoContent.tipsTitle.required("tipsTitle"),
            tips = faceScanInfoContent.tips.required("tips"),
            scanProgressInstruction = null,
            scanCta = faceScanInfoContent.scanCTA.required("scanCTA").let {
                // Inside the nested let blocks, it refers to the innermost receiver: first the
                // scan CTA, then its confirmation.
                ScanInfoContent.ScanDocumentCta(
                    text = it.text.required("text"),
                    interactionKey = it.interactionKey.required("key"),
                    confirm = it.confirmation.required("confirmation").let {
                        // As on the document path, the face-scan confirmation must have a title, a
                        // message and both CTAs.
                        ScanInfoContent.ConfirmDialog(
                            title = it.title.required("confirmation.title"),
                            message = it.message.required("confirmation.message"),
                            denyScan = CtaContent(
                                text = it.dontAllowCta.required("dontAllowCta")
                                    .text.required("dontAllowCta.text"),
                                interactionKey = it.dontAllowCta.required("dontAllowCta")
                                    .interactionKey.required("dontAllowCta.key"),
                            ),
                            allowScan = CtaContent(
                                text = it.allowCta.required("allowCta").text.required("allowCta.text"),
                                interactionKey = it.allowCta.required("allowCta")
                                    .interactionKey.required("allowCta.key"),
                            )
                        )
                    }
                )
            },
            accessibilityTextForImage = faceScanInfoContent.accessibilityTextForImage
                .required("accessibilityTextForImage"),
            links = faceScanInfoContent.links?.map {
                // Each link needs text, a URL and an interaction key. A null list fails under the
                // label "faceScanInfoContentDto", not a links-specific name.
                CtaLinkContent(
                    text = it.text.required("text"),
                    url = it.url.required("url"),
                    interactionKey = it.interactionKey.required("interactionKey")
                )
            }.required("faceScanInfoContentDto"),
            illustrationImage = faceScanInfoContent.illustrationImage.required("instructionImage").let {
                // The illustration is read from illustrationImage, but a missing value is reported
                // as "instructionImage", the same label the document path uses.
                DocumentImage(
                    darkImageUrl = it.darkImageUrl.required("darkImageUrl"),
                    lightImageUrl = it.lightImageUrl.required("lightImageUrl"),
                )
            }
        )
    }

    /**
     * Builds the document-selection page. The page title and several optional messages pass
     * through as they are; the list, both CTAs, three links, the consent message and the
     * no-selection alert are all mandatory.
     */
    fun mapToIdvSelectionPageDetails(idvContentResponse: IdvContentResponse): DocumentListContent =
        with(idvContentResponse) {
        // The local idSelection shadows the receiver property. The callable reference still names
        // the property, so the failure label is "idSelection".
        val idSelection = idSelection.required(::idSelection.name)
        return DocumentListContent(
            pageTitle = pageTitle,
            documentListDetails = DocumentListContent.DocumentListDetails(
                title = idSelection.title.required("title"),
                description = idSelection.description.required("description"),
                documentList = idSelection.documentList.required("documentList").mapNotNull {
                    // Entries whose type string DocumentType.from does not recognise are skipped,
                    // while a null type string fails the whole page. For example, three entries
                    // where one has an unknown type give a two-item list.
                    val documentType = DocumentType.from(it.type.required("documentList.type")) ?: return@mapNotNull null
                    // Only the title is mandatory for each listed document. The description can be
                    // null.
                    DocumentListContent.DocumentDetail(
                        type = documentType,
                        title = it.title.required("documentList.title"),
                        description = it.description
                    )
                },
                continueCta = CtaContent(
                    text = idSelection.continueCta.required("continueCta").text.required("continueCta.text"),
                    interactionKey = idSelection.continueCta.required("continueCta")
                        .interactionKey.required("continueCta.key"),
                ),
                consentCTA = CtaContent(
                    text = idSelection.consentCta.required("consentCta").text.required("consentCta.text"),
                    interactionKey = idSelection.consentCta.required("consentCta")
                        .interactionKey.required("consentCta.key"),
                ),
                collectionNoticeLink = CtaLinkContent(
                    text = idSelection.collectionNoticeLink.required("consentLink").text
                        .required("consentLink.text"),
                    url = idSelection.collectionNoticeLink.required("consentLink").url
                        .required("consentLink.url"),
                    interactionKey = idSelection.collectionNoticeLink.required("consentLink").interactionKey
                        .required("consentLink.interactionKey"),
                ),
                secondaryLink = CtaLinkContent(
                    text = idSelection.secondaryLink.required("secondaryLink").text
                        .required("secondaryLink.text"),
                    url = idSelection.secondaryLink.required("secondaryLink").url
                        .required("secondaryLink.url"),
                    interactionKey = idSelection.secondaryLink.required("secondaryLink").interactionKey
                        .required("secondaryLink.interactionKey"),
                ),
                consentSecondaryLink = CtaLinkContent(
                    text = idSelection.consentSecondaryLink.required("consentSecondaryLink").text
                        .required("consentSecondaryLink.text"),
                    url = idSelection.consentSecondaryLink.required("consentSecondaryLink").url
                        .required("consentSecondaryLink.url"),
                    interactionKey = idSelection.consentSecondaryLink.required("consentSecondaryLink").interactionKey
                        .required("consentSecondaryLink.interactionKey"),
                ),
                consentMessage = idSelection.consentMessage.required("consentMessage"),
                noSelectionIdAlert = idSelection.noSelectedIdAlert.required("noSelectedIdAlert")
                    .let { idvNoSelectionIdAlert(it) },
                saveProgressMessage = idSelection.saveProgressMessage,
                multipleIdTitle = idSelection.multipleIdTitle,
                multipleIdDescription = idSelection.multipleIdDescription,
            )
        )
    }

    /**
     * Returns null when the response has no globalInfo. When it does, the save-progress CTA goes
     * through mapManualEntryCta, so its text and key become mandatory even though the DTO field
     * may be null.
     */
    fun mapGlobalInfo(idvContentResponse: IdvContentResponse) = with(idvContentResponse) {
        globalInfo?.let { globalInfoResponse ->
            GlobalInfoDetails(
                saveProgressCTA = mapManualEntryCta(globalInfoResponse.saveProgressCTA)
            )
        }
    }


    /**
     * Builds each error entry inside runCatching, so any failure, including a required failure or
     * an unrecognised type, drops only that entry. A null errors list becomes an empty list.
     */
    fun mapErrors(idvContentResponse: IdvContentResponse): List<ErrorContent> = with(idvContentResponse) {
        this.errors?.mapNotNull { errorDto ->
            runCatching {
                // The primary CTA is mandatory, since a null primaryCTA fails the entry; its URL
                // is optional. Only the first link is used, and a null or empty links list leaves
                // link as null.
                ErrorContent(
                    analyticsPage = errorDto.analyticsPage.required("errors.analyticsPage"),
                    type = ErrorType.from(errorDto.type.required("errors.type")).required("errors.type"),
                    title = errorDto.title.required("errors.title"),
                    subTitle = errorDto.subTitle.required("errors.subTitle"),
                    primaryCta = errorDto.primaryCTA?.let {
                        // The text and interaction key are checked before the outer required call,
                        // so a present CTA with missing text fails on "errors.primaryCta.text".
                        CtaContent(
                            text = it.text.required("errors.primaryCta.text"),
                            interactionKey = it.interactionKey.required("errors.primaryCta.interactionKey"),
                            url = it.url
                        )
                    }.required("errors.primaryCta"),
                    link =
                        errorDto.links?.getOrNull(0)?.let { ctaLinkDto ->
                            CtaLinkContent(
                                text = ctaLinkDto.text.required("errors.text"),
                                url = ctaLinkDto.url.required("errors.key"),
                                interactionKey = ctaLinkDto.interactionKey.required("errors.interactionKey")
                            )
                        }
                )
            }.getOrNull()
        }
            .orEmpty()

    }

    /**
     * Maps the face-scan consent page. Every text, the collection notice link, the continue CTA
     * and the secondary link are mandatory, and the labels name the continue and audio playback
     * entries, not the property names.
     */
    fun mapFaceScanConsentContent(idvContent: IdvContentResponse): FaceScanConsentContent = with(idvContent) {
        val faceScanConsentContent = faceScanConsentContent.required(::faceScanConsentContent.name)
        // Each link and CTA is checked again for every field it supplies. A missing block fails on
        // its first use, the text.
        return FaceScanConsentContent(
            title = faceScanConsentContent.title.required("title"),
            description = faceScanConsentContent.description.required("description"),
            consentMessage = faceScanConsentContent.consentMessage.required("consentMessage"),
            collectionNoticeLink = CtaLinkContent(
                text = faceScanConsentContent.collectionNoticeLink.required("collectionNoticeLink")
                    .text.required("collectionNoticeLink.text"),
                url = faceScanConsentContent.collectionNoticeLink.required("collectionNoticeLink").url
                    .required("collectionNoticeLink.url"),
                interactionKey = faceScanConsentContent.collectionNoticeLink.required("collectionNoticeLink")
                    .interactionKey.required("collectionNoticeLink.interactionKey"),
            ),
            consentCta = CtaContent(
                text = faceScanConsentContent.cta.required("continueCta").text
                    .required("continueCta.text"),
                interactionKey = faceScanConsentContent.cta.required("continueCta").interactionKey
                    .required("continueCta.key"),
            ),
            secondaryLink = CtaLinkContent(
                text = faceScanConsentContent.secondaryLink.required("audioPlaybackLink").text
                    .required("audioPlaybackLink.text"),
                url = faceScanConsentContent.secondaryLink.required("audioPlaybackLink").url
                    .required("audioPlaybackLink.url"),
                interactionKey = faceScanConsentContent.secondaryLink.required("audioPlaybackLink").interactionKey
                    .required("audioPlaybackLink.interactionKey")
            ),
        )
    }

    /**
     * Builds the face-scan page with exactly eight capture alerts. Every alert message is
     * mandatory, so a response cannot leave an alert without text.
     */
    fun mapFaceScanContent(idvContent: IdvContentResponse): FaceScanContent = with(idvContent) {
        val faceScanContent = faceScanContent.required(::faceScanContent.name)
        // The alerts map is built from eight pairs, so a repeated key would keep only the last
        // value. Each key appears once here.
        return FaceScanContent(
            title = faceScanContent.title.required("title"),
            subtitle = faceScanContent.description.required("description"),
            scanningMessages =
            mapOf(
                FaceScanContent.FaceScanAlert.CAPTURE_IN_PROGRESS to
                    faceScanContent.scanMessages?.captureInProgress.required(
                        "scanMessage.captureInProgress"
                    ),
                FaceScanContent.FaceScanAlert.MULTIPLE_FACE to
                    faceScanContent.scanMessages?.multipleFace.required(
                        "scanMessage.multipleFace"
                    ),
                FaceScanContent.FaceScanAlert.EYES_CLOSED to
                    faceScanContent.scanMessages?.eyesClosed.required(
                        "scanMessage.eyesClosed"
                    ),
                FaceScanContent.FaceScanAlert.LOW_QUALITY to
                    faceScanContent.scanMessages?.lowQuality.required(
                        "scanMessage.lowQuality"
                    ),
                FaceScanContent.FaceScanAlert.POOR_LIGHTING_CONDITIONS to
                    faceScanContent.scanMessages?.poorLightingConditions.required(
                        "scanMessage.poorLightingConditions"
                    ),
                FaceScanContent.FaceScanAlert.DEVICE_TOO_FAR to
                    faceScanContent.scanMessages?.deviceTooFar.required(
                        "scanMessage.deviceTooFar"
                    ),
                FaceScanContent.FaceScanAlert.FACE_NOT_CENTERED to
                    faceScanContent.scanMessages?.faceNotCentered.required(
                        "scanMessage.faceNotCentered"
                    ),
                FaceScanContent.FaceScanAlert.FACE_NOT_DETECTED to
                    faceScanContent.scanMessages?.faceNotDetected.required(
                        "scanMessage.faceNotDetected"
                    )
            )
        )
    }

    /**
     * Maps the Medicare reference-number page. referenceNumber is read without a safe call, so
     * only its inner strings are checked; the block itself must exist on the DTO.
     */
    fun mapMedicareReferenceNumber(idvContent: IdvContentResponse): MedicareRefNumberContent = with(idvContent) {
        val medicareRefNumberDetails = getMedicareReferenceNo.required(::getMedicareReferenceNo.name)
        // The confirm CTA failure labels are just "text" and "interactionKey". They are shared
        // with other mappers and do not point to this page.
        return MedicareRefNumberContent(
            headerTitle = medicareRefNumberDetails.title.required("title"),
            contentDescription = medicareRefNumberDetails.accessibility.required("accessibility"),
            getMedicareReferenceNo = MedicareRefNumberContent.MedicareRefDetails(
                label = medicareRefNumberDetails.referenceNumber.label.required("label"),
                helpText = medicareRefNumberDetails.referenceNumber.helpText.required("helpText"),
                requiredErrorText = medicareRefNumberDetails.referenceNumber
                    .requiredErrorText.required("requiredErrorText"),
                invalidErrorText = medicareRefNumberDetails.referenceNumber
                    .invalidErrorText.required("invalidErrorText"),
                lengthErrorText = medicareRefNumberDetails.referenceNumber
                    .lengthErrorText.required("lengthErrorText")
            ),
            confirmCtaContent = MedicareRefNumberContent.ConfirmMedicareRefNumber(
                text = medicareRefNumberDetails.confirmCTA?.text.required("text"),
                interactionKey = medicareRefNumberDetails.confirmCTA?.interactionKey
                    .required("interactionKey")
            )
        )
    }

    /**
     * Picks the back-side prompt for documentType from helpScanBackDocument by type key. The
     * title, description, accessibility text, start CTA and illustration are all mandatory.
     */
    fun mapToDocBackPromptContent(
        idvContentResponse: IdvContentResponse,
        documentType: DocumentType
    ): DocumentScanBackPromptContent = with(
        idvContentResponse
    ) {
        // The first instruction with an equal type key wins. A missing block, list or match all
        // fail under "instructions".
        val index =
            helpScanBackDocument?.instructions?.find { documentType.type == it.type }.required("instructions")
        // The start CTA text fails under "startCTA", the same label used when the CTA block itself
        // is missing.
        return DocumentScanBackPromptContent(
            title = index.title.required("title"),
            subTitle = index.description.required("description"),
            accessibilityTextForImage = index.accessibilityTextForImage.required(
                "accessibilityTextForImage"
            ),
            startCta = CtaContent(
                text = index.startCTA.required("startCTA").text.required("startCTA"),
                interactionKey = index.startCTA.required("startCTA").interactionKey.required(
                    "interactionKey"
                )
            ),
            illustrationImage = index.illustrationImage.required("illustrationImage").let {
                // Both theme URLs are required, matching the illustration handling on the
                // scan-info paths.
                DocumentImage(
                    darkImageUrl = it.darkImageUrl.required("darkImageUrl"),
                    lightImageUrl = it.lightImageUrl.required("lightImageUrl"),
                )
            },
        )
    }


}
