/*
 * Thin read-only view over a PagedUIAuthenticator. Each property reads through to the wrapped
 * object on every access, so Group stores no copies. The wrapped object's metadata is exposed here
 * as authenticator.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.fido.client.sdk.model.Authenticator
import com.qualevik.fido.client.sdk.ui.AuthenticatorDescriptor
import com.qualevik.fido.client.sdk.ui.AuthenticatorSet
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticator

class Group(private val pagedUIAuthenticator: PagedUIAuthenticator) {
    val authenticatorSet: AuthenticatorSet
        get() = pagedUIAuthenticator.authenticatorSet
    val authenticatorInfo: AuthenticatorDescriptor
        get() = pagedUIAuthenticator.authenticatorInfo
    val authenticator: Authenticator
        get() = pagedUIAuthenticator.metadata
}
