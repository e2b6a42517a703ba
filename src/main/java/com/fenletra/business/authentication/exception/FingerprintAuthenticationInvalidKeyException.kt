package com.fenletra.business.authentication.exception

/**
 * Exception for invalid token when decrypting authentication details fetched during the fingerprint login
 * This indicates that the stored key maybe changed and the token needs to saved again
 *
 */
class FingerprintAuthenticationInvalidKeyException
/**
 * @constructor FingerprintAuthenticationInvalidKeyException
 * @param message Message for fingerprint authentication invalid key exception
 */
constructor(message: String?) : FingerprintAuthenticationException(0, message)
