package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * The password is sent only in encrypted form, under the key "encryptedPassword".
 */
data class OriginationPasswordRequest(
    @JsonFieldName("encryptedPassword") val password: EncryptedPassword?
)
