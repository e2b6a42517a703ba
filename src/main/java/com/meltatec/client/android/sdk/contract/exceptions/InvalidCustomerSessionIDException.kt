/*
 * Exception subclass built from a message plus an optional cause, null by default.
 */
package com.meltatec.client.android.sdk.contract.exceptions

class InvalidCustomerSessionIDException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
