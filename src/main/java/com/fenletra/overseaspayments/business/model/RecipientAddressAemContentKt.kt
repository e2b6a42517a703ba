/*
 * Maps the address DTO's inline errors into domain content.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.RecipientAddressAemContentDto

fun RecipientAddressAemContentDto.mapToInlineErrorAemContent() = RecipientAddressAemContent(
    inlineErrorsAemContent = this.inlineErrors?.map { it.mapToInlineErrorAemContent() } ?: emptyList(),
)
