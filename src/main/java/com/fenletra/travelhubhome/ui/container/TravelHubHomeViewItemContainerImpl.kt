/*
 * Stores the assigned Screen and reads page, section and product id from its screenAnalytics.
 */
package com.fenletra.travelhubhome.ui.container

import com.fenletra.travelhubhome.ui.model.Screen
import com.fenletra.travelhubhome.ui.model.ScreenAnalytics
import javax.inject.Inject

class TravelHubHomeViewItemContainerImpl @Inject constructor() : TravelHubHomeViewItemContainer {

    override var screen: Screen? = null

    /**
     * Computed on every read, so reassigning screen updates all three values; a null screen or
     * null analytics gives null.
     */
    private val analytics: ScreenAnalytics?
        get() = screen?.screenAnalytics

    override val page: String?
        get() = analytics?.page

    override val section: String?
        get() = analytics?.section

    override val productId: String?
        get() = analytics?.productId
}
