/*
 * Decodes URL-encoded text as UTF-8, turning "a%20b+c" into "a b c".
 */
package com.fenletra.netbank.ui.addresslookup.common

import java.net.URLDecoder

internal fun String.utf8Decode(): String {
    return URLDecoder.decode(this, Charsets.UTF_8.name())
}
