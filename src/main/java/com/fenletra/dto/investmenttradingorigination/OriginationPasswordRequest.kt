/*
 * Gson serializes this request body with the password under the key encryptedPassword.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class OriginationPasswordRequest(
    @SerializedName("encryptedPassword") val password: EncryptedPassword?
)
