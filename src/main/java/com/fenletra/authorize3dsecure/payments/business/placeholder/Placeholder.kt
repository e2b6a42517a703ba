/*
 * Contract for each placeholder kind: return the replacement text, or null to leave the
 * placeholder text in place.
 */
package com.fenletra.authorize3dsecure.payments.business.placeholder

internal interface Placeholder {
    fun resolve(
        placeholderProperties: Map<String, String>,
        queryParameters: Map<String, String>
    ): String?
}
