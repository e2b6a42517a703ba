/*
 * Exception subclass forwarding a message and an optional cause, default null.
 */
package com.meltatec.client.android.sdk.contract.exceptions

class LibraryAlreadyStartedException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
