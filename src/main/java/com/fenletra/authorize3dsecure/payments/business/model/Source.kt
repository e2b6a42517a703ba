/*
 * A Source is either a light-mode and dark-mode URL pair or a single resource identifier string.
 */
package com.fenletra.authorize3dsecure.payments.business.model

sealed interface Source {

    data class URL(
        val lightModeUrl: String,
        val darkModeUrl: String
    ) : Source

    data class ResourceIdentifier(
        val resourceId: String
    ) : Source
}
