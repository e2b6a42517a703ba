/*
 * Error payload read from the capitalised keys Location, ErrorCode and ErrorDescription, all
 * nullable.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName

data class MBoxError(
    @SerializedName("Location") val location: String?,
    @SerializedName("ErrorCode") val errorCode: String?,
    @SerializedName("ErrorDescription") val errorDescription: String?
)
