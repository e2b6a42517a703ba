/*
 * Exception subclass with message and optional cause; cause is null when omitted.
 */
package com.meltatec.client.android.sdk.contract.exceptions

class LibraryAlreadyStoppedException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
