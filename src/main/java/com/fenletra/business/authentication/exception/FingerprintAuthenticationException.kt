package com.fenletra.business.authentication.exception

/**
 * Exception while retrieving the stored details for fingerprint login
 *
 */
open class FingerprintAuthenticationException
/**
 * @constructor FingerprintAuthenticationException
 * @param id Id for the authentication exception
 * @param messages Messages for the authentication exception
 */
constructor(
    /**
     * Id for the authentication exception
     *
     * @property id
     */
    @JvmField
    val id: Int,
    /**
     * Messages for the authentication exception
     */
    messages: String?
) : Exception(messages)
