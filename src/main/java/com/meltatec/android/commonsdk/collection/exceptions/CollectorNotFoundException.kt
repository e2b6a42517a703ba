package com.meltatec.android.commonsdk.collection.exceptions

/**
 * Indicates that a collector has not been found.
 */
class CollectorNotFoundException(message: String): Exception(message)
