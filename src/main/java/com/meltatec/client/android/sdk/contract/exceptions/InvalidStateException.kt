/*
 * Exception subclass with a message and an optional cause that defaults null.
 */
package com.meltatec.client.android.sdk.contract.exceptions

class InvalidStateException(message: String?, cause: Throwable? = null) : Exception(message, cause)
