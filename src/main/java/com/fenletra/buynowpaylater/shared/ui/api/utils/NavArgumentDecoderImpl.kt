package com.fenletra.buynowpaylater.shared.ui.api.utils

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class NavArgumentDecoderImpl : NavArgumentDecoder {
    @Throws(UnsupportedEncodingException::class)
    override fun decode(navArgument: String?): String? {
        // Null passes through unchanged; "+" decodes to a space and "%20" to a space.
        return navArgument?.let { URLDecoder.decode(it, Charsets.UTF_8.name()) }
    }
}
