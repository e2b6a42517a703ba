/*
 * Source with separate light-mode and dark-mode address strings; both must be non-null.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.source

data class URL(
    val lightModeUrl: String,
    val darkModeUrl: String
) : Source
