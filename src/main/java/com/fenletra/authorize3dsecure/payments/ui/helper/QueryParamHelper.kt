/*
 * Parses a URI string and maps each query parameter name to its value. A value that is missing or
 * empty becomes an empty string.
 */
package com.fenletra.authorize3dsecure.payments.ui.helper

import androidx.core.net.toUri
import javax.inject.Inject

internal class QueryParamHelper @Inject constructor() {

    fun getQueryParamMap(uriString: String): Map<String, String> {
        val queryParameterUri = uriString.toUri()
        // If a name is repeated, only its first value is kept.
        val paramMap = queryParameterUri.queryParameterNames.associateWith {
            queryParameterUri.getQueryParameter(it).orEmpty()
        }

        return paramMap
    }
}
