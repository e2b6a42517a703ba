/*
 * Exception subclass passing its message and optional null-default cause to Exception.
 */
package com.meltatec.client.android.sdk.contract.exceptions

class InvalidThreadException(message: String?, cause: Throwable? = null) : Exception(message, cause)
