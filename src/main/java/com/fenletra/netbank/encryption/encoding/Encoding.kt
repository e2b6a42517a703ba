/*
 * Converts cipher bytes to text and back, so binary output can be stored as strings.
 */
package com.fenletra.netbank.encryption.encoding

interface Encoding {

    fun decode(data: String): ByteArray

    fun encode(data: ByteArray): String

}
