/*
 * Exception subclass that takes a required message and passes no cause.
 */
package com.meltatec.android.commonsdk.collection.exceptions

class MissingStaticFieldNameException(message: String): Exception(message)
