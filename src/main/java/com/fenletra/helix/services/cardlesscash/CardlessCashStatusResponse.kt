/*
 * Gson model of a cardless cash status reply, mapping PascalCase JSON keys onto Kotlin properties.
 */
package com.fenletra.helix.services.cardlesscash

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any key the server omits.
 */
data class CardlessCashStatusResponse(
    @SerializedName("ErrorMessages")
    val errorMessages: List<Any>?,
    @SerializedName("IsSessionTimeout")
    val isSessionTimeout: Boolean?,
    @SerializedName("IsUnsafeActionDetected")
    val isUnsafeActionDetected: Boolean?,
    @SerializedName("Result")
    val result: CardlessCashResult?,
    @SerializedName("WarningMessages")
    val warningMessages: List<Any>?
)
