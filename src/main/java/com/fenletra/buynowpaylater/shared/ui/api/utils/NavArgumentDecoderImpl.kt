/*
 * Percent-decodes the argument as UTF-8 with URLDecoder, so "+" becomes a space; a null argument
 * returns null without decoding.
 */
package com.fenletra.buynowpaylater.shared.ui.api.utils

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import javax.inject.Inject

class NavArgumentDecoderImpl @Inject constructor() : NavArgumentDecoder {
    @Throws(UnsupportedEncodingException::class)
    override fun decode(navArgument: String?): String? {
        return navArgument?.let { URLDecoder.decode(it, Charsets.UTF_8.name()) }
    }
}
