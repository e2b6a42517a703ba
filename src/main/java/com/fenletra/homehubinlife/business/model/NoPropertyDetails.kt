/*
 * One detail entry: title, icon name, and light and dark icon URLs.
 */
package com.fenletra.homehubinlife.business.model

data class NoPropertyDetails(
    val title: String,
    val iconUrl: String,
    val darkIconUrl: String,
    val iconName: String
)
