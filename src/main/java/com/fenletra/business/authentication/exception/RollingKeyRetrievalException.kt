package com.fenletra.business.authentication.exception

/**
 * Exception to provide additional info on overall rolling key process when retrieving CurrentKey
 *
 * @constructor RollingKeyRetrievalException
 * @param message Message for rolling key retriveal exception
 */
class RollingKeyRetrievalException(message: String) : InvalidRollingKeyStateException(message)
