/*
 * Groups mapped recipient-details content: two nullable pre-validation blocks (success and
 * technical error) and three lists that are never null.
 */
package com.fenletra.overseaspayments.business.model

data class RecipientDetailsAemContent(
    val preValSuccessAemContent: PreValSuccessContent?,
    val preValTechnicalErrorAemContent: PreValTechnicalErrorContent?,
    val preValErrorMessagesAemContent: List<PreValErrorMessageAemContent>,
    val inlineErrorsAemContent: List<InlineErrorAemContent>,
    val bottomSheetsAemContent: List<BottomSheetAemContent>
)
