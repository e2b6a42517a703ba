/*
 * Converts the recipient-details DTO tree into business models through a chain of extension
 * mappers. The top-level mapper hands each section to an element mapper, and every title, message
 * and button goes through one shared field mapper. Missing lists become empty, but missing
 * required ids, titles, messages or labels throw IllegalArgumentException through requireNotNull,
 * which aborts the whole conversion.
 */
@file:JvmName("RecipientDetailsAemContentKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.AemFieldDto
import com.fenletra.overseaspayments.data.model.BottomSheetAemContentDto
import com.fenletra.overseaspayments.data.model.InlineErrorAemContentDto
import com.fenletra.overseaspayments.data.model.PreValErrorMessageAemContentDto
import com.fenletra.overseaspayments.data.model.PreValSuccessMessageAemContentDto
import com.fenletra.overseaspayments.data.model.PreValTechnicalErrorMessageAemContentDto
import com.fenletra.overseaspayments.data.model.RecipientDetailsAemContentDto

/**
 * Builds the whole RecipientDetailsAemContent. Absent optional blocks stay null and absent lists
 * become empty, so a DTO with only inlineErrors gives two null blocks and two empty lists.
 */
internal fun RecipientDetailsAemContentDto.mapToInlineErrorAemContent(): RecipientDetailsAemContent {
    return RecipientDetailsAemContent(
        preValSuccessAemContent = this.preValSuccessMessage?.mapToPreValSuccessAemContent(),
        preValTechnicalErrorAemContent = this.preValTechnicalErrorMessage?.mapToPreValTechnicalErrorMessageAemContent(),
        preValErrorMessagesAemContent = this.preValErrorMessages?.map { it.mapToPreValErrorMessageAemContent() }.orEmpty(),
        inlineErrorsAemContent = this.inlineErrors?.map { it.mapToInlineErrorAemContent() }.orEmpty(),
        bottomSheetsAemContent = this.bottomSheets?.map { it.mapToBottomSheetAemContent() }.orEmpty()
    )
}

/**
 * Public, unlike the other element mappers. Only id is required, and each message may stay null.
 */
fun InlineErrorAemContentDto.mapToInlineErrorAemContent(): InlineErrorAemContent {
    return InlineErrorAemContent(
        id = requireNotNull(this.id),
        emptyFieldMsg = this.emptyFieldMsg,
        validationRegexMsg = this.validationRegexMsg,
        minLengthMsg = this.minLengthMsg,
        maxLengthMsg = this.maxLengthMsg,
        fixedLengthMsg = this.fixedLengthMsg
    )
}

/**
 * Requires id, title and message. Both texts also need a label in the field mapper.
 */
private fun BottomSheetAemContentDto.mapToBottomSheetAemContent(): BottomSheetAemContent {
    return BottomSheetAemContent(
        id = requireNotNull(this.id),
        title = requireNotNull(this.title).mapToAemFieldContent(),
        message = requireNotNull(this.message).mapToAemFieldContent()
    )
}

/**
 * Nothing is required here, and a null errorCodes becomes an empty list.
 */
private fun PreValErrorMessageAemContentDto.mapToPreValErrorMessageAemContent(): PreValErrorMessageAemContent {
    return PreValErrorMessageAemContent(
        errorCodes = this.errorCodes.orEmpty(),
        errorDescription = this.errorDescription,
        id = this.id,
        inlineErrorMessage = this.inlineErrorMessage,
        errorMessage = this.errorMessage,
        errorTitle = this.errorTitle
    )
}

/**
 * Title and message are required, and a missing primary button stays null.
 */
private fun PreValTechnicalErrorMessageAemContentDto.mapToPreValTechnicalErrorMessageAemContent(): PreValTechnicalErrorContent {
    return PreValTechnicalErrorContent(
        title = requireNotNull(this.title).mapToAemFieldContent(),
        message = requireNotNull(this.message).mapToAemFieldContent(),
        primaryButton = this.primaryButton?.mapToAemFieldContent()
    )
}

private fun PreValSuccessMessageAemContentDto.mapToPreValSuccessAemContent(): PreValSuccessContent {
    return PreValSuccessContent(
        title = requireNotNull(this.title).mapToAemFieldContent(),
        message = requireNotNull(this.message).mapToAemFieldContent(),
        primaryButton = this.primaryButton?.mapToAemFieldContent()
    )
}

/**
 * label is the only required part, and the accessibility texts may be null.
 */
private fun AemFieldDto.mapToAemFieldContent(): FieldContent {
    return FieldContent(
        label = requireNotNull(this.label),
        accessibilityDescription = this.accessibilityDescription,
        accessibilityLabel = this.accessibilityLabel
    )
}
