/*
 * Pairs a javax.crypto Cipher object with a string identifier.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

import javax.crypto.Cipher

data class CipherInfo(
    val cipher: Cipher,
    val identifier: String
)
