package com.fenletra.netbank.ui.homebuyingcompanion.dashboard.container

import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.HomeBuyingTile

/**
 * Callbacks the presenter uses to push state and navigation to the container.
 */
interface HomeBuyingContainerUpliftView {

    fun setLoadedState(homeBuyingTile: HomeBuyingTile?)

    fun setIneligibleState()

    fun openDeepLink(url: String)
}
