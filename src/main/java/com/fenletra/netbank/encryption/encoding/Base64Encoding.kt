/*
 * Converts between bytes and Base64 text with NO_WRAP, so encoded output contains no line breaks.
 */
package com.fenletra.netbank.encryption.encoding

import android.util.Base64

class Base64Encoding : Encoding {

    override fun decode(data: String): ByteArray = Base64.decode(data, Base64.NO_WRAP)

    override fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

}
