/*
 * Names a hashed card and the tokens to delete under it.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.service.model

data class TokenDeleteRequest(
    val hashedCardNumber: String,
    val tokens: List<TokenInfo>,
)
