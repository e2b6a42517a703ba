package com.fenletra.merchants.legacymerchants.data.repository.utils

/**
 * Functional contract turning encoded statement text into bytes, so a lambda can implement it.
 */
fun interface StatementDataDecoder {
    fun decode(data: String): ByteArray
}
