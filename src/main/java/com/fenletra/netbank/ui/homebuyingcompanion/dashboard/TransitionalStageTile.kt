/*
 * Holds an optional title and description for a tile's transitional stage, both null by default.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.dashboard

import java.io.Serializable

data class TransitionalStageTile(val title: String? = null, val description: String? = null) : Serializable
