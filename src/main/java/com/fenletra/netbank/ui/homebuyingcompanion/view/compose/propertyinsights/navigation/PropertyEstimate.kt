/*
 * Serializable singleton with no fields; only its type is encoded.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights.navigation

import kotlinx.serialization.Serializable

@Suppress("ClassOrdering")
@Serializable
object PropertyEstimate
