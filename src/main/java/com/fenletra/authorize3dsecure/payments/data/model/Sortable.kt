/*
 * Exposes an optional integer position for models that can be ordered.
 */
package com.fenletra.authorize3dsecure.payments.data.model

interface Sortable {
    val order: Int?
}
