/*
 * Builds a Medicare review model from an OCR result and content. Each field comes with an ordered
 * list of validator and message pairs. map first resolves the card colour and builds a Medicare
 * review document type from it. It then asks IdvAemContentMapper for that type's validation
 * messages, and the three private builders pair those messages with rules read from the OCR
 * response's validationRules. A missing colour, message set or rule makes checkNotNull throw
 * IllegalStateException, so no partial model is ever returned.
 */
package com.fenletra.netbank.idv.business.mapper

import com.fenletra.netbank.idv.business.model.review.CharLimitTextFormatter
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.MedicareColor
import com.fenletra.netbank.idv.business.model.review.ReviewDetailsContent
import com.fenletra.netbank.idv.business.model.review.ReviewDocumentType
import com.fenletra.netbank.idv.business.model.review.Validator
import com.fenletra.netbank.idv.business.model.review.format
import com.fenletra.netbank.idv.business.model.review.toLocalDate
import com.fenletra.netbank.idv.data.service.model.IdvContentResponse
import com.fenletra.netbank.idv.data.service.model.ocr.OcrImageResponse
import javax.inject.Inject

class MedicareMapper @Inject constructor(private val mapper: IdvAemContentMapper) {

    fun map(
        ocrResponse: OcrImageResponse,
        individualReferenceNumber: String?,
        idvContent: IdvContentResponse,
    ): DocumentModel.MedicareModel {
        // A null cardColour is passed to MedicareColor.from as an empty string. Any input that
        // from answers with null ends the mapping with IllegalStateException.
        val medicareColor = checkNotNull(MedicareColor.from(ocrResponse.cardColour.orEmpty()))
        val medicareDocument = ReviewDocumentType.Medicare(colour = medicareColor)
        // The content mapper is given the Medicare document type built above, including its
        // colour. A null medicareValidation stops the mapping here, before any validator list is
        // built.
        val medicareValidationStrings = checkNotNull(
            mapper
                .mapToReviewDetailsModel(
                    idvContent = idvContent,
                    documentType = medicareDocument,
                )
                .medicareValidation,
        )

        // individualReferenceNumber comes from the caller rather than the OCR response, but its
        // validators still use OCR rules. expiryDate stays null when the OCR result has none.
        return DocumentModel.MedicareModel(
            medicareColor = medicareColor,
            cardNumber = ocrResponse.documentNumber,
            cardNumberValidators = cardNumberValidator(ocrResponse, medicareValidationStrings),
            individualReferenceNumber = individualReferenceNumber,
            individualReferenceNumberValidators = individualReferenceNumberValidator(
                ocrResponse,
                medicareValidationStrings,
            ),
            expiryDate = ocrResponse.expiryDate?.toLocalDate(),
            expiryDateValidators = expiryValidator(ocrResponse, medicareValidationStrings),
        )
    }

    /**
     * The pairs are kept in order: required, pattern, minimum length, maximum length, checksum.
     * The pattern and checksum rules share the invalid-number text. Both length rules share one
     * message built from the bounds, so a minimum and maximum of 10 format the text with 10 and
     * 10.
     */
    private fun cardNumberValidator(
        ocr: OcrImageResponse,
        messages: ReviewDetailsContent.MedicareValidationsMessages,
    ): List<Pair<Validator, String>> {
        val minLength = checkNotNull(ocr.validationRules?.cardNumberMinLength).toInt()
        val maxLength = checkNotNull(ocr.validationRules?.cardNumberMaxLength).toInt()
        val lengthMessage =
            messages.cardNumberLengthErrorText.format(CharLimitTextFormatter(minCharCount = minLength, maxCharCount = maxLength))
        return listOf(
            Validator.NonEmpty to messages.cardNumberRequiredErrorText,
            Validator.Regex(regex = checkNotNull(ocr.validationRules?.cardNumberRegex)) to
                messages.cardNumberInvalidErrorText,
            Validator.MinLength(minLength) to lengthMessage,
            Validator.MaxLength(maxLength) to lengthMessage,
            Validator.MedicareChecksum to messages.cardNumberInvalidErrorText,
        )
    }

    /**
     * This has the same shape as the card number list but no checksum rule. The maximum is read
     * before the minimum, and CharLimitTextFormatter receives them positionally as (minLength,
     * maxLength), so swapping the arguments would swap the numbers shown in the message.
     */
    private fun individualReferenceNumberValidator(
        ocr: OcrImageResponse,
        messages: ReviewDetailsContent.MedicareValidationsMessages,
    ): List<Pair<Validator, String>> {
        val maxLength = checkNotNull(ocr.validationRules?.individualReferenceNumberMaxLength).toInt()
        val minLength = checkNotNull(ocr.validationRules?.individualReferenceNumberMinLength).toInt()
        val lengthMessage =
            messages.individualReferenceNumberLengthErrorText.format(CharLimitTextFormatter(minLength, maxLength))
        return listOf(
            Validator.NonEmpty to messages.individualReferenceNumberRequiredErrorText,
            Validator.Regex(
                checkNotNull(ocr.validationRules?.individualReferenceNumberRegex),
            ) to messages.individualReferenceNumberInvalidErrorText,
            Validator.MinLength(minLength) to lengthMessage,
            Validator.MaxLength(maxLength) to lengthMessage,
        )
    }

    /**
     * Both date bounds come from the OCR rules through toLocalDate. If either is absent,
     * checkNotNull throws. validAfter feeds the minimum expiry check and validBefore feeds the
     * maximum.
     */
    private fun expiryValidator(
        ocr: OcrImageResponse,
        messages: ReviewDetailsContent.MedicareValidationsMessages,
    ): List<Pair<Validator, String>> {
        val expiryWithinOneYear = checkNotNull(ocr.validationRules?.expiryDateValidAfter?.toLocalDate())
        val expiryWithinFiveYears = checkNotNull(ocr.validationRules?.expiryDateValidBefore?.toLocalDate())

        return listOf(
            Validator.NonEmpty to messages.expiryDateRequiredErrorText,
            Validator.MinExpiry(
                validAfter = expiryWithinOneYear,
            ) to messages.expiryDateMinExpiryErrorText,
            Validator.MaxExpiry(
                validBefore = expiryWithinFiveYears,
            ) to messages.expiryDateMaxExpiryErrorText,
        )
    }
}
