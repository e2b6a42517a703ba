package com.fenletra.merchants.legacymerchants.data.repository.utils

import android.util.Base64

/**
 * Turns Base64 statement text into raw bytes using Android's Base64 decoder with default flags.
 */
class Base64StatementDataDecoder : StatementDataDecoder {
    override fun decode(data: String): ByteArray {
        return Base64.decode(data, Base64.DEFAULT)
    }
}
