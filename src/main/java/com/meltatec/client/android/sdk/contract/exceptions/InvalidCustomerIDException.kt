/*
 * Exception subclass taking a message and an optional cause, defaulting to null.
 */
package com.meltatec.client.android.sdk.contract.exceptions

class InvalidCustomerIDException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
