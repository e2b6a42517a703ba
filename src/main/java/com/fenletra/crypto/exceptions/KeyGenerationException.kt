/*
 * Exception carrying a message and an optional underlying cause.
 */
package com.fenletra.crypto.exceptions

class KeyGenerationException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause)
}
