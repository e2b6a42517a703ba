/*
 * Builds the domain content from its DTO by mapping each inline error.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.RecipientAdditionalTransferDetailsAemContentDto

fun RecipientAdditionalTransferDetailsAemContentDto.mapToInlineErrorAemContent() = RecipientAdditionalTransferDetailsAemContent(
    inlineErrorsAemContent = this.inlineErrors?.map { it.mapToInlineErrorAemContent() } ?: emptyList(),
)
