/*
 * Single-method callback given a Policy to choose an authenticator from.
 */
package com.qualevik.fido.client.sdk

fun interface ChooseAuthenticatorListener {
    fun chooseAuthenticator(policy: Policy)
}
