/*
 * Builds the drivers-licence review model from an OCR scan result and IDV content, pairing each
 * editable field with an ordered list of validators and the message shown when each fails. The
 * state picks the content's licence validation messages, while length limits, regexes and expiry
 * bounds come from the OCR response's validation rules. Any missing state, display name, message
 * block or rule throws IllegalStateException through checkNotNull instead of producing a partial
 * model.
 */
package com.fenletra.netbank.idv.business.mapper

import com.fenletra.netbank.idv.business.model.review.CharLimitTextFormatter
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.ReviewDetailsContent
import com.fenletra.netbank.idv.business.model.review.ReviewDocumentType
import com.fenletra.netbank.idv.business.model.review.State
import com.fenletra.netbank.idv.business.model.review.Validator
import com.fenletra.netbank.idv.business.model.review.format
import com.fenletra.netbank.idv.business.model.review.toLocalDate
import com.fenletra.netbank.idv.data.service.model.IdvContentResponse
import com.fenletra.netbank.idv.data.service.model.ocr.OcrImageResponse

import javax.inject.Inject
import kotlin.Pair

class DriversLicenceMapper @Inject constructor(private val mapper: IdvAemContentMapper) {

    fun map(ocrResponse: OcrImageResponse, idvContent: IdvContentResponse): DocumentModel.DriversLicenceModel {
        // A null OCR state is passed to State.from as an empty string; if State.from returns null,
        // checkNotNull throws, because the state decides which content is mapped below.
        val state = checkNotNull(State.from(ocrResponse.state.orEmpty()))
        // The review-details mapping is built for a driving licence in this state, and only its
        // licence validation messages are kept; a null block throws.
        val driversLicenceContent = checkNotNull(
            mapper.mapToReviewDetailsModel(
                idvContent = idvContent,
                documentType = ReviewDocumentType.DrivingLicence(state)
            ).driversLicenceValidation
        )
        // Field values are copied as OCR read them and may be null; the expiry date is parsed with
        // toLocalDate only when present.
        return DocumentModel.DriversLicenceModel(
            state = state,
            stateDisplayName = checkNotNull(ocrResponse.stateDisplayName),
            licenceNumber = ocrResponse.documentNumber,
            licenceNumberValidators = licenseNumberValidator(ocrResponse, driversLicenceContent),
            cardNumber = ocrResponse.cardNumber,
            cardNumberValidators = cardNumberValidator(ocrResponse, driversLicenceContent),
            expiryDate = ocrResponse.expiryDate?.toLocalDate(),
            expiryDateValidators = expiryDateValidator(ocrResponse, driversLicenceContent)
        )
    }

    private fun licenseNumberValidator(
        ocr: OcrImageResponse,
        messages: ReviewDetailsContent.DriversLicenceValidationMessages
    ): List<Pair<Validator, String>> {
        // Both limits are read before building the message because one length text, formatted with
        // both, serves the MinLength and MaxLength checks; for example limits 6 and 10 fill that
        // single message with 6 and 10.
        val minLength = checkNotNull(ocr.validationRules?.licenceNumberMinLength).toInt()
        val maxLength = checkNotNull(ocr.validationRules?.licenceNumberMaxLength).toInt()
        val lengthErrorMessage = messages.licenceNumberLengthErrorText.format(
            CharLimitTextFormatter(
                minCharCount = minLength,
                maxCharCount = maxLength
            )
        )
        // Order is NonEmpty, Regex, MinLength, MaxLength; if checked in list order, the required
        // message comes before format or length errors.
        return listOf(
            Validator.NonEmpty to messages.licenceNumberRequiredErrorText,
            Validator.Regex(checkNotNull(ocr.validationRules?.licenceNumberRegex)) to
                messages.licenceNumberInvalidErrorText,
            Validator.MinLength(minLength = minLength) to lengthErrorMessage,
            Validator.MaxLength(maxLength = maxLength) to lengthErrorMessage
        )
    }

    private fun cardNumberValidator(
        ocr: OcrImageResponse,
        messages: ReviewDetailsContent.DriversLicenceValidationMessages
    ): List<Pair<Validator, String>> {
        // Same scheme as the licence number, using the card rules and card messages.
        val minLength = checkNotNull(ocr.validationRules?.cardNumberMinLength).toInt()
        val maxLength = checkNotNull(ocr.validationRules?.cardNumberMaxLength).toInt()
        val lengthErrorMessage = messages.cardNumberLengthErrorText.format(
            CharLimitTextFormatter(
                minCharCount = minLength,
                maxCharCount = maxLength
            )
        )
        return listOf(
            Validator.NonEmpty to messages.cardNumberRequiredErrorText,
            Validator.Regex(checkNotNull(ocr.validationRules?.cardNumberRegex)) to messages.cardNumberInvalidErrorText,
            Validator.MinLength(minLength = minLength) to lengthErrorMessage,
            Validator.MaxLength(maxLength = maxLength) to lengthErrorMessage
        )
    }

    private fun expiryDateValidator(
        ocr: OcrImageResponse,
        messages: ReviewDetailsContent.DriversLicenceValidationMessages
    ): List<Pair<Validator, String>> {
        // Both bounds are parsed with toLocalDate, and a missing rule throws.
        val minExpiry = checkNotNull(ocr.validationRules?.expiryDateValidAfter?.toLocalDate())
        val maxExpiry = checkNotNull(ocr.validationRules?.expiryDateValidBefore?.toLocalDate())
        return listOf(
            Validator.NonEmpty to messages.expiryDateRequiredErrorText,
            Validator.MinExpiry(validAfter = minExpiry) to messages.expiryDateMinExpiryErrorText,
            Validator.MaxExpiry(validBefore = maxExpiry) to messages.expiryDateMaxExpiryErrorText
        )
    }
}
