/*
 * Exception subclass carrying a message and an optional cause that defaults null.
 */
package com.meltatec.client.android.sdk.contract.exceptions

class OperationFailedException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
