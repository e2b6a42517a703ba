/*
 * Callbacks the container implements to receive tiles, hide one tile or all of them, and report
 * network or feedback errors.
 */
package com.fenletra.netbank.ui.engagementtile.container

import com.fenletra.netbank.ui.engagementtile.model.EngagementTileItem

interface EngagementTilesContainerView {

    fun loadContent(itemList: List<EngagementTileItem>)

    fun hideTile(engagementTileItem: EngagementTileItem?)

    fun hideContainer()

    fun showNoInternetError()

    fun onSubmitFeedbackError()
}
