/*
 * Converts byte arrays to hex text and back, with each byte's high nibble written first.
 */
package com.fenletra.business.utils

/**
 * Converts bytes to their hex form (two lowercase digits per byte) and back.
 */
class HexUtils {

    fun toHexString(bytes: ByteArray): String {
        val out = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Masking undoes sign extension: byte -1 becomes 255, written as "ff" (255 ushr 4 =
            // 15, 255 and 0x0F = 15).
            val v = b.toInt() and 0xFF
            out.append(HEX_DIGITS[v ushr 4]).append(HEX_DIGITS[v and 0x0F])
        }
        return out.toString()
    }

    fun toByteArray(hex: String): ByteArray {
        return ByteArray(hex.length / 2) { i ->
            ((Character.digit(hex[2 * i], 16) shl 4) or Character.digit(hex[2 * i + 1], 16)).toByte()
        }
    }

    private companion object {
        const val HEX_DIGITS = "0123456789abcdef"
    }
}
