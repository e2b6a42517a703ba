/*
 * Converts between bytes and hexadecimal text by delegating both directions to HexUtils.
 */
package com.fenletra.netbank.encryption.encoding

import com.fenletra.business.utils.HexUtils

class HexEncoding(private val hexUtils: HexUtils) : Encoding {

    override fun decode(data: String): ByteArray = hexUtils.toByteArray(data)

    override fun encode(data: ByteArray): String = hexUtils.toHexString(data)

}
