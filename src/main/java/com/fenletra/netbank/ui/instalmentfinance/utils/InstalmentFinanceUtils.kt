/*
 * Builds an SSO URL by copying a deeplink's query string onto a given base link.
 */
package com.fenletra.netbank.ui.instalmentfinance.utils

import javax.inject.Inject

class InstalmentFinanceUtils @Inject constructor() {
    fun getSsoUrl(deeplink: String?, ssoLink: String): String {
        var updatedUrl = ssoLink
        // The split happens only at the first '?', and everything after it, including any later
        // '?' or '#', is appended as is. Example: deeplink "p?a=1" with base "b" gives "b?a=1".
        val index = deeplink?.indexOf('?') ?: -1
        if (deeplink != null && index > -1) {
            val queryParams = deeplink.substring(index + 1)
            updatedUrl = "$updatedUrl?$queryParams"
        }

        return updatedUrl
    }
}
