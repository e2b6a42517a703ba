/*
 * Optional SSO callbacks: by default they do nothing and ssoDone returns false.
 */
package com.fenletra.netbank.utils.deeplink

interface SSOActionListener {
    fun ssoStepUp() = Unit
    fun ssoCancel() = Unit
    fun ssoDone(jumpUrl: String): Boolean = false
}
