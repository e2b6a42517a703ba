/*
 * Holds a required title and description that kotlinx.serialization can encode and decode.
 */
package com.fenletra.managecreditcard.doccentral.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
internal class Error(val title: String, val description: String)
