/*
 * Token types, each keyed by an integer raw value.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.model

enum class TokenType(val rawValue: Int) {
    PRIMARY(0),
    SAV(1),
    CHQ(2);

    companion object {
        /**
         * Unknown integers fall back to PRIMARY: from(7) gives PRIMARY, while from(2) gives CHQ.
         */
        fun from(type: Int) = TokenType.entries.firstOrNull { it.rawValue == type } ?: PRIMARY
    }
}
