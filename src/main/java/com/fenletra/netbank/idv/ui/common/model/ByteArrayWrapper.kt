package com.fenletra.netbank.idv.ui.common.model

// Equality and hash code are based on the array's content
data class ByteArrayWrapper(val byteArray: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so subclasses never compare equal.
        if (javaClass != other?.javaClass) return false
        other as ByteArrayWrapper
        return byteArray.contentEquals(other.byteArray)
    }

    /**
     * Content-based to stay consistent with equals; the default array hash would use identity.
     */
    override fun hashCode(): Int = byteArray.contentHashCode()
}
