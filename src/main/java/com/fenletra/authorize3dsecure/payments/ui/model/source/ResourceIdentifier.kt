/*
 * Source that refers to a resource through a single string identifier.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.source

data class ResourceIdentifier(
    val resourceId: String
) : Source
