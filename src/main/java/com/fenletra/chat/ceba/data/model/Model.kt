/*
 * Holds card digits, auth data and an id under their Gson keys; toString hides all three, so
 * printing the object never shows them.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Model(
    @SerializedName("last4Digits")
    var lastFourDigits: String?,
    @SerializedName("authData")
    var authData: String?,
    @SerializedName("magicId")
    var magicId: String?,
) : Serializable {
    override fun toString(): String {
        return "Model(last4Digits=REDACTED, authData=REDACTED, magicId=REDACTED)"
    }
}
