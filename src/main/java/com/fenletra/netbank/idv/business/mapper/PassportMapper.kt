/*
 * Builds a passport review model from an OCR result and content. The issuing country is required
 * and selects the passport document type. That type is passed to IdvAemContentMapper to fetch the
 * passport validation messages. Two private builders pair those messages with the OCR response's
 * validationRules. Any missing country, display name, message set or rule throws
 * IllegalStateException through checkNotNull.
 */
package com.fenletra.netbank.idv.business.mapper

import com.fenletra.netbank.idv.business.model.review.CharLimitTextFormatter
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.ReviewDetailsContent
import com.fenletra.netbank.idv.business.model.review.ReviewDocumentType
import com.fenletra.netbank.idv.business.model.review.Validator
import com.fenletra.netbank.idv.business.model.review.format
import com.fenletra.netbank.idv.business.model.review.toLocalDate
import com.fenletra.netbank.idv.data.service.model.IdvContentResponse
import com.fenletra.netbank.idv.data.service.model.ocr.OcrImageResponse
import javax.inject.Inject

class PassportMapper @Inject constructor(private val mapper: IdvAemContentMapper) {

    fun map(
        ocrResponse: OcrImageResponse,
        idvContent: IdvContentResponse,
    ): DocumentModel.PassportModel {
        // A null issuingCountry stops the mapping. The same code is used both to pick the content
        // and as the model's country.
        val countryCode = checkNotNull(ocrResponse.issuingCountry)
        val passportDocument = ReviewDocumentType.Passport(country = countryCode)
        val passportValidations = checkNotNull(
            mapper
                .mapToReviewDetailsModel(
                    idvContent = idvContent,
                    documentType = passportDocument,
                )
                .passportValidation,
        )

        // countryDisplayName must be present, while documentNumber and expiryDate may be null and
        // are passed through for the user to complete.
        return DocumentModel.PassportModel(
            country = countryCode,
            countryDisplayName = checkNotNull(ocrResponse.issuingCountryDisplayName),
            documentNumber = ocrResponse.documentNumber,
            documentNumberValidators = documentNumberValidator(ocrResponse, passportValidations),
            expiryDate = ocrResponse.expiryDate?.toLocalDate(),
            expiryDateValidators = expiryDateValidators(ocrResponse, passportValidations),
        )
    }

    /**
     * The rules are checked in this order: required, pattern, minimum length, maximum length.
     * There is no checksum step, unlike the Medicare card number. Both length rules show the same
     * message, formatted with both bounds.
     */
    private fun documentNumberValidator(
        ocr: OcrImageResponse,
        messages: ReviewDetailsContent.PassportValidationsMessages,
    ): List<Pair<Validator, String>> {
        val passportNumberRegex = checkNotNull(ocr.validationRules?.passportNumberRegex)
        val minLength = checkNotNull(ocr.validationRules?.passportNumberMinLength).toInt()
        val maxLength = checkNotNull(ocr.validationRules?.passportNumberMaxLength).toInt()
        val lengthMessage =
            messages.passportNumberLengthErrorText.format(CharLimitTextFormatter(minCharCount = minLength, maxCharCount = maxLength))
        return listOf(
            Validator.NonEmpty to messages.passportNumberRequiredErrorText,
            Validator.Regex(regex = passportNumberRegex) to messages.passportNumberInvalidErrorText,
            Validator.MinLength(minLength) to lengthMessage,
            Validator.MaxLength(maxLength) to lengthMessage,
        )
    }

    /**
     * The upper bound validBefore is read before the lower bound validAfter, but the list still
     * orders the minimum check before the maximum. A missing or null date in either rule throws
     * before the list is built.
     */
    private fun expiryDateValidators(
        ocr: OcrImageResponse,
        messages: ReviewDetailsContent.PassportValidationsMessages,
    ): List<Pair<Validator, String>> {
        val maxExpiry = checkNotNull(ocr.validationRules?.expiryDateValidBefore?.toLocalDate())
        val minExpiry = checkNotNull(ocr.validationRules?.expiryDateValidAfter?.toLocalDate())
        return listOf(
            Validator.NonEmpty to messages.expiryDateRequiredErrorText,
            Validator.MinExpiry(minExpiry) to messages.expiryDateMinExpiryErrorText,
            Validator.MaxExpiry(maxExpiry) to messages.expiryDateMaxExpiryErrorText,
        )
    }
}
