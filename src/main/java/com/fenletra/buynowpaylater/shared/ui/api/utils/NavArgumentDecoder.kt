/*
 * Turns an encoded navigation argument back into plain text.
 */
package com.fenletra.buynowpaylater.shared.ui.api.utils

import java.io.UnsupportedEncodingException

interface NavArgumentDecoder {
    @Throws(UnsupportedEncodingException::class)
    fun decode(navArgument: String?): String?
}
