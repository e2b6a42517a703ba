/*
 * Immutable entry for one app, with light and dark pictogram URLs and an optional description.
 */
package com.fenletra.netbank.applibrary

data class App(
    val id: String,
    val title: String,
    val pictogramLocalKey: String,
    val pictogramLightUrl: String,
    val pictogramDarkUrl: String,
    val link: String,
    val description: String? = null,
)
