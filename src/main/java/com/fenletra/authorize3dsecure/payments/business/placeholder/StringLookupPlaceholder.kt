/*
 * Maps a query value to text defined inside the placeholder itself. With
 * ${placeholderType=stringLookup|queryParameter=status|ok=Done} and query status=ok, the result is
 * Done. A missing key at any step gives null.
 */
package com.fenletra.authorize3dsecure.payments.business.placeholder

internal class StringLookupPlaceholder : Placeholder {

    override fun resolve(
        placeholderProperties: Map<String, String>,
        queryParameters: Map<String, String>
    ): String? {
        val queryValue = placeholderProperties[QUERY_PARAMETER]
        return queryValue?.let {
            val key = queryParameters[queryValue]
            if (key != null) {
                placeholderProperties[key]
            } else {
                null
            }
        }
    }
}
