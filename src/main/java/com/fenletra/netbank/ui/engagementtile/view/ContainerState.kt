/*
 * Defines the three states a tile container can show: loading, empty, or loaded with an immutable
 * list of engagement tile items.
 */
package com.fenletra.netbank.ui.engagementtile.view

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem

sealed class ContainerState {

    object Loading : ContainerState()

    object Empty : ContainerState()

    data class Loaded(val engagementTileFeed: ImmutableList<EngagementTileItem>) :
        ContainerState()
}
