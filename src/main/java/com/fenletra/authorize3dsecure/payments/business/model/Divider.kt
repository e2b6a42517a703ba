/*
 * Divider whose orientation and type are plain strings, so no values are checked here.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class Divider(
    val orientation: String,
    val type: String,
    val padding: Spacing?
): Component
