package com.fenletra.business.authentication.exception

/**
 * Exception to provide additional info on state of CurrentKey
 *
 * @constructor InvalidRollingKeyStateException
 * @param message Message for invalid rolling key state exception
 */
open class InvalidRollingKeyStateException(message: String?) : Exception(message)
