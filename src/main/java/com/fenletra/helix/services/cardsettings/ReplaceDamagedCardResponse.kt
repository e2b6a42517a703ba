/*
 * Reply to a damaged-card replacement; both flags default to false, and the error message list may
 * be null.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class ReplaceDamagedCardResponse(
    @SerializedName("IsIssuedDamagedSuccess")
    val replaceDamagedCardSuccess: Boolean = false,

    @SerializedName("IsUnsafeActionDetected")
    val isUnsafeActionDetected: Boolean = false,

    @SerializedName("ErrorMessages")
    val errorMessages: ArrayList<String>?
)
