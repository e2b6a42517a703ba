/*
 * Readable form of a vetting message, in which only the code may be null.
 */
package com.fenletra.netbank.business.investmenttrading.dto

import com.fenletra.dto.investmenttrading.dto.VettingMessage

data class VettingMessageDescription(
    val code: String?,
    val shortDescription: String,
    val longDescription: String
) {
    companion object {
        /**
         * Copies the code as it is, but checkNotNull throws IllegalStateException if either
         * description is null, so a message lacking one cannot be converted.
         */
        fun fromVettingMessageResult(message: VettingMessage) = VettingMessageDescription(
            code = message.code,
            shortDescription = checkNotNull(message.shortDescription),
            longDescription = checkNotNull(message.longDescription)
        )
    }
}
