/*
 * Serializable value holding a disclaimer's title, body and analytics page name together.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights.navigation

import kotlinx.serialization.Serializable

@Serializable
@Suppress("UnnecessaryAnnotationUseSiteTarget")
data class Disclaimer(
    val title: String,
    val body: String,
    val analyticsPage: String
)
