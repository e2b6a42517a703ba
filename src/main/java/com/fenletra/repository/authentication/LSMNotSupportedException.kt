/*
 * Unchecked exception whose message is optional and empty by default.
 */
package com.fenletra.repository.authentication

class LSMNotSupportedException(
    message: String = ""
) : RuntimeException(message)
