/*
 * Gives the product catalogue feature a route back to the dashboard by delegating to the app's
 * dashboard navigator, with nothing added.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.productcatalogue.ui.navigation.ProductCatalogueOutbound
import javax.inject.Inject

class ProductCatalogueOutboundImpl @Inject constructor(
    private val dashboardNav: DashboardNav,
) : ProductCatalogueOutbound {

    override fun createDashboardIntent(): Intent {
        return dashboardNav.createDashboardIntent()
    }
}
