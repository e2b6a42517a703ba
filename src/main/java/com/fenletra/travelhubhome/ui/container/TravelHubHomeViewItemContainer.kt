/*
 * Holds the current Screen and exposes its analytics page, section and product id.
 */
package com.fenletra.travelhubhome.ui.container

import com.fenletra.travelhubhome.ui.model.Screen

interface TravelHubHomeViewItemContainer {
    var screen: Screen?
    val page: String?
    val section: String?
    val productId: String?
}
