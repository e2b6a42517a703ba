/*
 * Exception subclass taking a message and an optional cause, null by default.
 */
package com.meltatec.client.android.sdk.contract.exceptions

class LibraryNotInitializedException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
