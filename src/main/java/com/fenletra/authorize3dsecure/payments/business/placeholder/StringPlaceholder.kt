/*
 * Substitutes the raw value of the query parameter named by the queryParameter property. It
 * returns null when either the property or that query value is absent.
 */
package com.fenletra.authorize3dsecure.payments.business.placeholder

internal class StringPlaceholder : Placeholder {

    override fun resolve(
        placeholderProperties: Map<String, String>,
        queryParameters: Map<String, String>
    ): String? {
        val queryParameter = placeholderProperties[QUERY_PARAMETER]
        queryParameter?.run {
            return queryParameters[this]
        }
        return null
    }
}
