/*
 * Models what the home buying dashboard container shows: a loaded tile, nothing, or loading.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.dashboard.view

import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.HomeBuyingTile

sealed class ContainerState {
    /**
     * The tile may be null even when loaded.
     */
    data class Loaded(
        val homeBuyingTile: HomeBuyingTile?,
        val showNewTag: Boolean,
        val showActionDescription: Boolean
    ) : ContainerState()

    data object Empty : ContainerState()

    data object Loading : ContainerState()
}
