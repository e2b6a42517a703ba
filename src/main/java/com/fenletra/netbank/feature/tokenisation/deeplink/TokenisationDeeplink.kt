/*
 * Maps a deeplink path to its tokenisation destination by exact string match; unknown or null
 * paths yield null.
 */
package com.fenletra.netbank.feature.tokenisation.deeplink

enum class TokenisationDeeplink(val path: String) {
    CHANGE_CVM("/tapandpay/changecvm") ;

    companion object {
        fun fromPath(path: String?): TokenisationDeeplink? {
            return entries.firstOrNull { it.path == path }
        }
    }
}
