package com.fenletra.core.kiasecurity

/**
 * Checked exception used to handle all errors in the library.
 */
class KiaException(cause: Throwable) : Exception(cause)
