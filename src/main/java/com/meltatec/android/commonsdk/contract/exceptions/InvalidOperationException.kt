/*
 * Exception with a nullable message and an optional cause that defaults to null.
 */
package com.meltatec.android.commonsdk.contract.exceptions

class InvalidOperationException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
