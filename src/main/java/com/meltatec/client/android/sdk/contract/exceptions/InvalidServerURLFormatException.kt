/*
 * Plain Exception subclass; the cause argument is optional and defaults to null.
 */
package com.meltatec.client.android.sdk.contract.exceptions

class InvalidServerURLFormatException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
