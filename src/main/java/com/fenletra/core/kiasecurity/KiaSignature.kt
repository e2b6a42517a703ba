/*
 * Pairs a fingerprint with its signature. Equals and hashCode are overridden because data-class
 * defaults compare ByteArray fields by reference, and equal contents must compare and hash alike.
 */
package com.fenletra.core.kiasecurity

data class KiaSignature(
    val fingerprint: ByteArray,
    val signedFingerprint: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KiaSignature

        if (!fingerprint.contentEquals(other.fingerprint)) return false
        return signedFingerprint.contentEquals(other.signedFingerprint)
    }

    override fun hashCode(): Int {
        var result = fingerprint.contentHashCode()
        result = 31 * result + signedFingerprint.contentHashCode()
        return result
    }
}
