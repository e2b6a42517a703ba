/*
 * Turns a Base64 payload into one of the sealed activation DTOs, reporting unreadable input as
 * INVALID rather than as an exception.
 */
package com.fenletra.digitalwallet.thirdpartywallets.dataapi.model

import android.util.Base64

import com.google.gson.Gson

class IncomingActivateTokenDtoParser(val gson: Gson) {

    /**
     * Mastercard is tried first and kept only with a non-blank accountPanSuffix; otherwise Visa is
     * kept only with a non-blank panLast4. For example, JSON with only panLast4 gives a Mastercard
     * object whose suffix is null, which is discarded, and then a Visa match.
     */
    fun parse(payload: String): IncomingActivateTokenDto {
        return parseOrNull(
            payload = payload,
            clazz = IncomingActivateTokenDto.MastercardActivateTokenDto::class.java
        ).takeUnless {
            it?.accountPanSuffix.isNullOrBlank()
        } ?: parseOrNull(
            payload = payload,
            clazz = IncomingActivateTokenDto.VisaActivateTokenDto::class.java
        ).takeUnless {
            it?.panLast4.isNullOrBlank()
        } ?: IncomingActivateTokenDto.INVALID
    }

    private fun <T : IncomingActivateTokenDto> parseOrNull(payload: String, clazz: Class<T>): T? {
        return try {
            gson.fromJson(Base64.decode(payload, Base64.DEFAULT).toString(Charsets.UTF_8), clazz)
        } catch (ignored: Exception) {
            null
        }
    }
}
